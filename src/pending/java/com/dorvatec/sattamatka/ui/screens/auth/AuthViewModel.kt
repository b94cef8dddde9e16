package com.dorvatec.sattamatka.ui.screens.auth

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.repository.PaymentRepository
import app.ui.auth.AuthUiState
import auth.AuthRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import messaging.FcmTokenManager
import session.TokenStore

@HiltViewModel
class AuthViewModel @Inject constructor(
    private val repo: AuthRepository,
    private val tokenManager: TokenStore,
    private val fundsRepository: PaymentRepository,
    private val fcmTokenManager: FcmTokenManager,
    @ApplicationContext private val context: Context,
) : ViewModel() {

    private val _uiState = MutableStateFlow(AuthUiState())
    val uiState: StateFlow<AuthUiState> = _uiState

    init {
        viewModelScope.launch { _uiState.value = _uiState.value.copy(isCheckingSession = true, error = null) }
    }

    fun updateValue(value: String) {
        _uiState.value = _uiState.value.copy(value = value)
    }

}
