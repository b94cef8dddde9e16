/*
 * The first matching shape wins, and the "::" check comes first. "E42::Low balance" gives "Low
 * balance", and "E42::" with nothing after it gives "E42".
 */
package app.data.repository

/**
 * The text a user sees for a repository failure. Repositories report failures as "CODE::message"
 * (a refusal from the server), "UNAUTHORIZED" (HTTP 401), "HTTP n: Server error", "Network
 * error…" or an exception's own message; this turns each into a sentence for the screen.
 */
fun String.toUserMessage(): String = when {
    contains("::") -> substringAfter("::").ifBlank { substringBefore("::") }
    this == "UNAUTHORIZED" -> "Your session has expired. Please login again."
    startsWith("HTTP ") -> "Server error. Please try again later."
    startsWith("Network error") -> "Network error. Please check your connection."
    else -> this
}
