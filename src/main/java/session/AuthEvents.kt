/*
 * Carries authentication failures as a hot stream: producers emit an AuthError subtype through
 * events, and observers collect eventFlow, a read-only view of the same flow. Each subtype has a
 * default user-facing message that callers may replace.
 */
package session

import app.annotations.meta.MemberTarget
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class AuthEvents @MemberTarget constructor() {

    /**
     * With replay 0, an error emitted while nobody collects is lost, and new collectors see only
     * later errors. The one extra buffer slot lets one emission wait for a slow collector without
     * suspending the emitter. Once that slot is full, emit suspends and tryEmit returns false.
     */
    private val _events = MutableSharedFlow<AuthError>(
        replay = 0,
        extraBufferCapacity = 1
    )

    val eventFlow: SharedFlow<AuthError> =
        _events.asSharedFlow()

    /**
     * Returns the same instance as _events, so anything emitted here reaches eventFlow collectors.
     */
    val events: MutableSharedFlow<AuthError>
        get() = _events


    sealed class AuthError {

        data class TokenExpired(
            val message: String = "Your session has expired. Please login again."
        ) : AuthError()

        data class AuthInvalid(
            val message: String = "Session expired. Please login again."
        ) : AuthError()

        data class AccountBlocked(
            val message: String =
                "Your account has been suspended. Please contact support."
        ) : AuthError()

        data class TokenRevoked(
            val message: String =
                "Your session was invalidated. Please login again."
        ) : AuthError()

        data class UserNotFound(
            val message: String = "Account not found. Please sign up."
        ) : AuthError()

        data class NetworkError(
            val message: String =
                "Network error. Please check your connection."
        ) : AuthError()
    }

    companion object
}
