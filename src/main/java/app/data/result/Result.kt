package app.data.result

/**
 * What a repository call gives back: the data, or a failure message ("CODE::message",
 * "UNAUTHORIZED", "HTTP n: Server error", "Network error…" or an exception's message) with the
 * exception behind it, if any.
 */
sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Failure(val message: String, val cause: Throwable? = null) : Result<Nothing>()
}
