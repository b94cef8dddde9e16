/*
 * Immutable state for the auth screens, copied and replaced as the user types or a request
 * finishes. AuthUiState starts on EnterMobile.INSTANCE with empty text and every flag off.
 * EnterPin and CreateAccount are the other AuthStep singletons, each passing its own number to
 * AuthStep. ChangePasswordScreen's effect is keyed on ChangePasswordUiState.activated, and
 * LoginState.timedOut drives TimeoutEffect.
 */
package app.ui.auth

/** The sign-in screen's state: the step shown and what has been typed so far. */
data class AuthUiState(
    val step: AuthStep = AuthStep.EnterMobile.INSTANCE,
    val mobile: String = "",
    val password: String = "",
    val fullName: String = "",
    val referralCode: String = "",
    val errorMessage: String? = null,
    val isLoading: Boolean = false,
    val isSuccess: Boolean = false,
    val isCheckingSession: Boolean = false,
)

/** The mobile number has an account: the user enters the PIN. */
object EnterPin : AuthStep(1) {
    /**
     * A plain object's default toString would print the class name with a hash, so this returns
     * just the step name.
     */
    override fun toString() = "EnterPin"
}

/** The mobile number is new: the user creates an account. */
object CreateAccount : AuthStep(2) {
    override fun toString() = "CreateAccount"
}

/** The change-PIN screen's state; activated once the new PIN is accepted. */
data class ChangePasswordUiState(
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
    val successMessage: String? = null,
    @JvmField val activated: Boolean = false,
)

/**
 * What the login screen's help buttons use: the support number and WhatsApp text (from the app's
 * configuration) and the mobile number typed so far.
 */
data class LoginState(
    @JvmField val phone: String? = null,
    @JvmField val message: String? = null,
    @JvmField val mobile: String = "",
    /** Set when the login request timed out; TimeoutEffect then runs its callback. */
    @JvmField val timedOut: Boolean = false,
)
