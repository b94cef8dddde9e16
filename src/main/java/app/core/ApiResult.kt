/*
 * The type is covariant, so Success<Int> and Failure both fit ApiResult<Int>. Failure is
 * ApiResult<Nothing>, and Error only builds a Failure, so a check for Failure covers both.
 */
package app.core

/**
 * The outcome of one backend call, the one result type of the repositories (imported elsewhere as
 * Result or Result2). A failure carries the text the user is shown, already passed through
 * toUserMessage by the repository.
 */
sealed class ApiResult<out T> {
    data class Success<out T>(val data: T) : ApiResult<T>()

    data class Failure(val message: String, val cause: Throwable? = null) : ApiResult<Nothing>()

    companion object {
        /** The name some repositories give a failure. */
        fun Error(message: String, cause: Throwable?): ApiResult<Nothing> = Failure(message, cause)
    }
}
