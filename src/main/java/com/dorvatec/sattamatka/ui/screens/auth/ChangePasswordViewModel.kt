/*
 * Holds the change-PIN screen's state in a StateFlow, with messages that are cleared on edits.
 * changePassword is a suspend function, so it runs in the caller's scope; it marks loading and
 * clears old messages before calling the repository, then maps the AuthResult onto the state.
 */
package com.dorvatec.sattamatka.ui.screens.auth

import androidx.lifecycle.ViewModel
import app.ui.auth.AuthResult
import app.ui.auth.ChangePasswordUiState
import auth.AuthRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import session.TokenStore

@HiltViewModel
class ChangePasswordViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val tokenManager: TokenStore,
) : ViewModel() {

    private val _uiState = MutableStateFlow(ChangePasswordUiState())
    val uiState: StateFlow<ChangePasswordUiState> = _uiState.asStateFlow()

    fun clearError() {
        _uiState.update { it.copy(errorMessage = null) }
    }

    /** An edit of any PIN field clears the last outcome. */
    fun onPinChanged() {
        _uiState.update { it.copy(errorMessage = null, successMessage = null) }
    }

    /** Sends the change; on success the screen is told it may close (activated). */
    suspend fun changePassword(oldPassword: String, newPassword: String) {
        _uiState.update { it.copy(isLoading = true, errorMessage = null, successMessage = null) }
        // Only Success sets activated; an Error shows its message and leaves activated as it was.
        when (val result = authRepository.changePassword(oldPassword, newPassword)) {
            is AuthResult.Success -> _uiState.update { it.copy(isLoading = false, successMessage = result.message, activated = true) }
            is AuthResult.Error -> _uiState.update { it.copy(isLoading = false, errorMessage = result.message) }
        }
    }
}
