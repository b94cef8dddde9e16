/*
 * Runs one auth step as a no-argument function object, picked by the integer given at
 * construction: password reset, sign-up, mobile-number check, or login for any other value. Each
 * branch reads fields from the view model's uiState. A branch may reject the input by writing
 * errorMessage and returning. Otherwise it launches a coroutine in viewModelScope that calls the
 * repository and routes the AuthResult to loadUser, updateMobileCheckSuccess or updateUserError.
 */
package app.ui.auth

import androidx.lifecycle.viewModelScope
import app.payment.util.DeviceFingerprint
import app.payment.util.OtpValidator
import com.dorvatec.sattamatka.ui.screens.auth.AuthViewModel
import kotlinx.coroutines.launch

/**
 * Runs one of the auth actions; [action] selects which one.
 */
class AuthActionHandler(
    private val viewModel: AuthViewModel,
    private val action: Int
) : () -> Unit {

    override fun invoke() {
        // Values 0, 1 and 2 select fixed branches; every other value, negative ones included,
        // falls through to login.
        when (action) {
            // Submits mobile and password without local checks, showing loading first
            0 -> {
                val mobile = viewModel.uiState.value.mobile.trim()
                val pin = viewModel.uiState.value.password
                // Only this branch sets isLoading before the request, and it also clears
                // isSuccess; copy keeps every other field of the state as it was.
                viewModel.uiState.value = viewModel.uiState.value.copy(isLoading = true, isSuccess = false)

                viewModel.viewModelScope.launch {
                    // On success nothing is written here directly; loadUser is called instead, and
                    // any result that is neither Success nor Error gets a generic message.
                    when (val result = viewModel.repository.resetPassword(mobile, pin)) {
                        is AuthResult.Success -> viewModel.loadUser()
                        is AuthResult.Error -> viewModel.updateUserError(result.message)
                        else -> { viewModel.updateUserError("Something went wrong.") }
                    }
                }
            }

            // Sign up
            1 -> {
                val fullName = viewModel.uiState.value.fullName.trim()
                val mobile = viewModel.uiState.value.mobile.trim()
                val pin = viewModel.uiState.value.password
                // A blank code becomes null so AuthCredentials carries no referral; for example "
                // ab12 " becomes "AB12".
                val referral = viewModel.uiState.value.referralCode.trim().uppercase().ifBlank { null }

                if (fullName.isEmpty()) {
                    viewModel.uiState.value = viewModel.uiState.value.copy(errorMessage = "Enter full name")
                    return
                }

                // The checks run in order and stop at the first failure, so only one message shows
                // at a time; this branch does no local check on mobile.
                if (!OtpValidator.isSixDigits(pin)) {
                    viewModel.uiState.value = viewModel.uiState.value.copy(errorMessage = "Password must be 6 digits")
                    return
                }

                // If building the fingerprint throws, sign-up still goes ahead with a null
                // fingerprint.
                val deviceFp = try {
                    DeviceFingerprint.buildDeviceFingerprint(viewModel.context)
                } catch (e: Exception) {
                    null
                }

                // The checks above run before the coroutine starts, so a rejected form never
                // reaches the repository.
                viewModel.viewModelScope.launch {
                    val cred = AuthCredentials(fullName, mobile, pin, referral, deviceFp)
                    when (val result = viewModel.repository.signUp(cred)) {
                        is AuthResult.Success -> viewModel.loadUser()
                        is AuthResult.Error -> viewModel.updateUserError(result.message)
                        else -> { viewModel.updateUserError("Something went wrong.") }
                    }
                }
            }

            // Mobile number check
            2 -> {
                val mobile = viewModel.uiState.value.mobile.trim()
                // Accepts 8 to 14 digits after trimming; "98765" fails on length and "98765-4321"
                // fails on the dash.
                if (mobile.length !in 8..14 || !mobile.all { it.isDigit() }) {
                    viewModel.uiState.value = viewModel.uiState.value.copy(errorMessage = "Enter valid mobile")
                    return
                }

                viewModel.viewModelScope.launch {
                    // Success here passes the server message to updateMobileCheckSuccess instead
                    // of loading the user.
                    when (val result = viewModel.repository.checkMobile(mobile)) {
                        is AuthResult.Success -> viewModel.updateMobileCheckSuccess(result.message)
                        is AuthResult.Error -> viewModel.updateUserError(result.message)
                        else -> { viewModel.updateUserError("Something went wrong.") }
                    }
                }
            }

            // Login
            else -> {
                val pin = viewModel.uiState.value.password
                // The PIN is checked before mobile is read, and mobile gets no local check in
                // login.
                if (!OtpValidator.isSixDigits(pin)) {
                    viewModel.uiState.value = viewModel.uiState.value.copy(errorMessage = "Password must be 6 digits")
                    return
                }

                val mobile = viewModel.uiState.value.mobile.trim()
                viewModel.viewModelScope.launch {
                    when (val result = viewModel.repository.login(mobile, pin)) {
                        is AuthResult.Success -> viewModel.loadUser()
                        is AuthResult.Error -> viewModel.updateUserError(result.message)
                        else -> { viewModel.updateUserError("Something went wrong.") }
                    }
                }
            }
        }
    }
}
