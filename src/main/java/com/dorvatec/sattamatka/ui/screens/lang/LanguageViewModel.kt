/*
 * Holds the selected language code in a flow. init hands this ViewModel to LanguageLoader, and
 * selectLanguage hands it with the chosen code to LanguageSelector, each inside viewModelScope.
 */
package com.dorvatec.sattamatka.ui.screens.lang

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.settings.PreferencesStore
import app.ui.language.LanguageLoader
import app.ui.language.LanguageSelector
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LanguageViewModel @Inject constructor(
    val appPreferences: PreferencesStore
) : ViewModel() {

    /**
     * Collectors see "en" until another code is set.
     */
    private val _languageState = MutableStateFlow("en")
    /**
     * Typed as MutableStateFlow, so any holder can set the code directly without going through
     * LanguageSelector.
     */
    val languageStateFlow: MutableStateFlow<String> = _languageState
    val languageState get() = _languageState

    init {
        viewModelScope.launch {
            LanguageLoader(this@LanguageViewModel)
        }
    }

    fun selectLanguage(context: Context, code: String) {
        viewModelScope.launch {
            LanguageSelector(this@LanguageViewModel, code)
        }
    }
}
