/*
 * Saves the chosen language to preferences, then sets the view model's language state; if saving
 * throws, the state stays unchanged.
 */
package app.ui.language

import com.dorvatec.sattamatka.ui.screens.lang.LanguageViewModel

suspend fun LanguageSelector(viewModel : LanguageViewModel, language : String ) {

    viewModel.appPreferences
        .updateLanguage(language)

    viewModel.languageState
        .value = language

}
