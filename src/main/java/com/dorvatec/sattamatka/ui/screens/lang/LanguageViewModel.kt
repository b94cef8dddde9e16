package com.dorvatec.sattamatka.ui.screens.lang

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.settings.PreferencesStore
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LanguageViewModel @Inject constructor(
    private val prefs: PreferencesStore
) : ViewModel() {

    /**
     * "en" is shown until the stored language has been loaded.
     */
    private val _languageState = MutableStateFlow("en")
    val languageStateFlow: MutableStateFlow<String> = _languageState

    init {
        viewModelScope.launch {
            loadLanguage(_languageState, prefs)
        }
    }

    /**
     * Each call launches its own coroutine, so quick successive selections may complete in any
     * order.
     */
    fun selectLanguage(code: String) {
        viewModelScope.launch {
            selectLanguage(code, _languageState, prefs)
        }
    }
}
