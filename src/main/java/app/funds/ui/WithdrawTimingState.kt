/*
 * Immutable withdrawal-timing snapshot. The defaults describe an allowed, idle, error-free state
 * with empty texts and null reasons.
 */
package app.funds.ui

data class WithdrawTimingState(
    val canRequestNow: Boolean = true,
    val timingDescription: String = "",
    val userMessage: String = "",
    val isLoading: Boolean = false,
    val hasError: Boolean = false,
    val errorMessage: String? = null,
    val isGloballyEnabled: Boolean = true,
    val disabledReason: String? = null
)
