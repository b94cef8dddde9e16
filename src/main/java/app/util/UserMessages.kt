package app.util

// TEMP (funds): stand-in until the dash branch brings toUserMessage.
fun String.toUserMessage(): String = when {
    this == "UNAUTHORIZED" -> "Session expired. Please login again."
    contains("::") -> substringAfter("::")
    startsWith("HTTP ") -> "Server error. Please try again."
    else -> this
}
