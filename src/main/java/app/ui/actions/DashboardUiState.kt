/*
 * Immutable snapshot of dashboard settings and support contact details. Every field has a default,
 * so DashboardUiState() gives a complete initial state.
 */
package app.ui.actions

data class DashboardUiState(
    @JvmField val howToPlayUrl: String? = null,
    @JvmField val showStarlineJackpot: Boolean = true,
    @JvmField val aviatorUrl: String = "http://10.0.2.2/Aviator",
    val supportAvailable: Boolean = true,
    val supportTimings: String? = null,
    val supportWhatsappNumber: String? = null,
    val supportWhatsappTemplate: String? = null,
    val supportTelegram: String? = null,
    val supportCallNumber: String? = null,
    val supportEmail: String? = null,
)
