package app.data.repository

/**
 * Turns a repository's failure text into what the user is shown. Repositories write failures as
 * "CODE::message" (a business rule of the backend), "UNAUTHORIZED" (HTTP 401), "HTTP n: Server
 * error" or "Network error: ..."; any other text is shown as it is.
 */
fun String.toUserMessage(): String = when {
    this == "UNAUTHORIZED" -> "Session expired. Please login again."
    startsWith("HTTP ") -> "Server error. Please try again later."
    startsWith("Network error") -> "No internet connection. Please check your network and try again."
    contains("::") -> substringAfter("::").ifBlank { substringBefore("::") }
    isBlank() -> "Something went wrong. Please try again."
    else -> this
}
