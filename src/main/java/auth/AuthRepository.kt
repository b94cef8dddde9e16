/*
 * Every public call goes through send. It runs the request, turns thrown errors and unsuccessful
 * envelopes into raw failure text, and on success hands the envelope's data to a callback that
 * builds the result. Sign-up chains into login, and resetPassword is login itself, so all three
 * leave the session saved the same way.
 */
package auth

import app.network.SattaApiService
import app.ui.auth.AuthCredentials
import app.ui.auth.AuthResult
import app.data.repository.toUserMessage
import com.dorvatec.sattamatka.data.remote.dto.ApiEnvelope
import com.dorvatec.sattamatka.data.remote.dto.ChangePasswordRequest
import com.dorvatec.sattamatka.data.remote.dto.CheckUserRequest
import com.dorvatec.sattamatka.data.remote.dto.LoginRequest
import com.dorvatec.sattamatka.data.remote.dto.SignupRequest
import java.io.IOException
import retrofit2.HttpException
import session.TokenStore

/**
 * Sign-in and the session: the auth calls of [SattaApiService], with the session kept in
 * [TokenStore] after a login. Failures are normalised like every repository's ("CODE::message",
 * "UNAUTHORIZED", "HTTP n: Server error", "Network error…") and then passed through toUserMessage.
 */
class AuthRepository(
    private val api: SattaApiService,
    private val tokenStore: TokenStore,
) {

    /** Success carries [AuthResult.USER_EXISTS] or [AuthResult.NEW_USER]. */
    suspend fun checkMobile(mobile: String): AuthResult =
        send({ api.checkUser(CheckUserRequest(mobile)) }) { data ->
            AuthResult.Success(if (data.exists) AuthResult.USER_EXISTS else AuthResult.NEW_USER)
        }

    /** Logs in and stores the session (access_token, user_id, mobile_number, full_name). */
    suspend fun login(mobile: String, password: String): AuthResult =
        send({ api.login(LoginRequest(mobile, password)) }) { data ->
            tokenStore.saveSession(data.token, data.userId, data.mobile, data.fullName)
            // saveSession is called before Success is returned, and Success carries the full name,
            // not the token.
            AuthResult.Success(data.fullName)
        }

    /** Creates the account, then logs in with it: sign-up itself opens no session. */
    suspend fun signUp(credentials: AuthCredentials): AuthResult {
        val request = SignupRequest(
            credentials.fullName, credentials.mobile, credentials.password,
            credentials.referralCode, credentials.deviceFingerprint,
        )
        // dataRequired is false, so any successful envelope counts here even without data, and the
        // empty Success is dropped.
        val created = send({ api.signUp(request) }, dataRequired = false) { AuthResult.Success("") }
        // A sign-up error is returned as it is; otherwise the result is login's, so a created
        // account followed by a failed login reports the login error.
        return if (created is AuthResult.Error) created else login(credentials.mobile, credentials.password)
    }

    /**
     * The backend has no reset call (SattaApiService offers only check-user, login, signup and the
     * signed-in change-password), so a forgotten PIN is reset by support (the login screen's
     * WhatsApp help). This signs in with the mobile and the PIN support gave, which is what the
     * caller expects of a successful reset: the user is then loaded.
     */
    suspend fun resetPassword(mobile: String, pin: String): AuthResult = login(mobile, pin)

    /** Changes the signed-in user's PIN; Success carries the server's message. */
    suspend fun changePassword(oldPassword: String, newPassword: String): AuthResult =
        send({ api.changePassword(ChangePasswordRequest(oldPassword, newPassword)) }) { data ->
            AuthResult.Success(data.message ?: "PIN changed successfully")
        }

    /**
     * onSuccess runs outside the try, so an exception it throws is not turned into a failure.
     */
    private suspend fun <T> send(
        request: suspend () -> ApiEnvelope<T>,
        dataRequired: Boolean = true,
        onSuccess: suspend (T) -> AuthResult,
    ): AuthResult {
        val envelope = try {
            request()
        } catch (e: HttpException) {
            // A 401 becomes UNAUTHORIZED, and any other status, for example 500, gives "HTTP 500:
            // Server error".
            return failure(if (e.code() == 401) "UNAUTHORIZED" else "HTTP ${e.code()}: Server error")
        } catch (e: IOException) {
            // IOException is caught before the general Exception so connection problems get their
            // own text.
            return failure("Network error: check connection")
        } catch (e: Exception) {
            return failure(e.message ?: "Unknown error")
        }
        val data = envelope.data
        @Suppress("UNCHECKED_CAST")
        if (envelope.success && (data != null || !dataRequired)) return onSuccess(data as T)
        // With an error code the text is CODE::message; for example, code E1 with message "Bad
        // PIN" gives "E1::Bad PIN". Without a code the message alone is passed on.
        return failure(envelope.errorCode?.let { "$it::${envelope.message}" } ?: envelope.message)
    }

    /**
     * Every failure path runs through toUserMessage, so callers only ever see the converted text.
     */
    private fun failure(raw: String): AuthResult = AuthResult.Error(raw.toUserMessage())
}
