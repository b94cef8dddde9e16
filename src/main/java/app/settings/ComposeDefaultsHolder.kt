package app.settings

import defaults.DefaultsSource

/** The defaults read from [source], built off the collector's thread by SettingCollector. */
class ComposeDefaultsHolder(val source: DefaultsSource)
