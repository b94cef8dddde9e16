/*
 * Holds the auth screen's state: an AuthUiState that screen callbacks change step by step, and a
 * separate LoginState with the support contact, loaded once from the app configuration. A
 * mobile-number check result picks the PIN or sign-up step, and changeMobile returns to the
 * number. After a login, loadUser copies the stored user id into the app's DataStore, registers an
 * opted-in push token and marks the state successful.
 */
package com.dorvatec.sattamatka.ui.screens.auth

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import app.core.ApiResult
import app.data.repository.PaymentRepository
import app.fcm.FcmTokenManager
import app.ui.auth.AuthResult
import app.ui.auth.AuthStep
import app.ui.auth.CreateAccount
import app.ui.auth.EnterPin
import app.ui.auth.LoginState
import app.ui.auth.AuthUiState
import auth.AuthRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import session.TokenStore
import session.UserIdRepository
import session.dataStore

@HiltViewModel
class AuthViewModel @Inject constructor(
    val repository: AuthRepository,
    private val tokenManager: TokenStore,
    private val fundsRepository: PaymentRepository,
    private val fcmTokenManager: FcmTokenManager,
    @ApplicationContext val context: Context,
) : ViewModel() {

    private val _uiState = MutableStateFlow(AuthUiState())
    /**
     * Exposed as the mutable flow itself, so collectors can also write the state.
     */
    val uiState: MutableStateFlow<AuthUiState> = _uiState

    init {
        // The init blocks run in declaration order; this first one marks the session check as in
        // progress and clears any error.
        viewModelScope.launch { _uiState.value = _uiState.value.copy(isCheckingSession = true, errorMessage = null) }
    }

    fun updateValue(value: String) {
        // The typed value is stored in the password field.
        _uiState.value = _uiState.value.copy(password = value)
    }

    /** The support contact of the login screen's help buttons, from the app's configuration. */
    private val _loginState = MutableStateFlow(LoginState())
    val loginState: StateFlow<LoginState> = _loginState.asStateFlow()

    init {
        viewModelScope.launch {
            // The safe cast turns any non-success result, or a config without communication, into
            // a null contact. A WhatsApp number is preferred over the call number, and both may
            // end up null.
            val contact = (fundsRepository.fetchAppConfig() as? ApiResult.Success)?.data?.communication
            _loginState.value = LoginState(contact?.whatsappNumber ?: contact?.callNumber, contact?.whatsappTemplate)
        }
    }

    /** The number is known: a registered one goes on to the PIN, a new one to sign-up. */
    fun updateMobileCheckSuccess(message: String) {
        // Only an exact USER_EXISTS message leads to the PIN; any other message leads to sign-up,
        // with the password cleared.
        val step: AuthStep = if (message == AuthResult.USER_EXISTS) EnterPin else CreateAccount
        _uiState.update { it.copy(step = step, password = "", errorMessage = null, isLoading = false) }
    }

    fun updateUserError(message: String) {
        _uiState.update { it.copy(errorMessage = message, isLoading = false) }
    }

    /** Back from the PIN or sign-up step to the mobile number. */
    fun changeMobile() {
        // Replaces the whole state with defaults and keeps only the mobile, so step, password,
        // errors and flags all reset.
        _uiState.update { AuthUiState(mobile = it.mobile) }
    }

    /**
     * After a login (or a sign-up, which logs in): the stored session's user is loaded and marked
     * signed in (user_session), an opted-in device's push token is registered for them, and the
     * screen moves on.
     */
    fun loadUser() {
        viewModelScope.launch {
            // first() reads the current stored value once rather than collecting updates.
            val fullName = tokenManager.fullName.first()
            // A null user id writes nothing, leaving any earlier USER_ID_KEY in place.
            tokenManager.userId.first()?.let { id -> context.dataStore.edit { it[UserIdRepository.Keys.USER_ID_KEY] = id } }
            val fcm = fcmTokenManager.dataStore.data.first()
            val pushToken = fcm[FcmTokenManager.tokenKey]
            // runCatching swallows registration failures, so login still completes without a
            // registered token.
            if (pushToken != null && fcm[FcmTokenManager.enabledKey] == true) runCatching { fcmTokenManager.registerToken(pushToken) }
            // A missing stored name keeps the name already in the state.
            _uiState.update { it.copy(fullName = fullName ?: it.fullName, isLoading = false, isSuccess = true, errorMessage = null) }
        }
    }
}
