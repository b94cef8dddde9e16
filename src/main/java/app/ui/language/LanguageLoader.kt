/*
 * Suspends until the stored language preference emits once, then copies that value into the view
 * model's language state.
 */
package app.ui.language

import com.dorvatec.sattamatka.ui.screens.lang.LanguageViewModel
import kotlinx.coroutines.flow.first

suspend fun LanguageLoader(viewModel: LanguageViewModel)
{
    viewModel.languageState
        .value = viewModel
        .appPreferences
        .languageFlow
        .first()

}
