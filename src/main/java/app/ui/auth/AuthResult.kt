package app.ui.auth

/** The outcome of an AuthRepository call; a failure's message is ready for the screen. */
sealed class AuthResult {
    data class Success(val message: String) : AuthResult()
    data class Error(val message: String) : AuthResult()

    companion object {
        /** Success messages of AuthRepository.checkMobile: the number has an account, or not yet. */
        const val USER_EXISTS = "USER_EXISTS"
        const val NEW_USER = "NEW_USER"
    }
}

/** What sign-up sends: a blank referral code and a fingerprint that could not be built are null. */
data class AuthCredentials(
    val fullName: String,
    val mobile: String,
    val password: String,
    val referralCode: String?,
    val deviceFingerprint: String?,
)
