package defaults

/** Where a set of default values is read from; SettingCollector's selector 17 maps one to its holder. */
class DefaultsSource
