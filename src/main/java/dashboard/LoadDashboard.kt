/*
 * A suspend call that fetches the config once and copies its fields into the dashboard view
 * model's state.
 */
package dashboard

import app.core.ApiResult
import com.dorvatec.sattamatka.ui.screens.dashboard.DashboardViewModel
import kotlinx.coroutines.flow.update

/**
 * The dashboard's first load: the app config (config/app) gives the how-to-play link, whether the
 * Starline and Jackpot games are offered, the web game's address and the support channels. A failed
 * load leaves the defaults in place.
 */
class LoadDashboard(private val dashboardViewModel: DashboardViewModel) {
    suspend operator fun invoke() {
        // Uses the view model's configRepository, so this class needs no repository of its own.
        val result = dashboardViewModel.configRepository.loadConfig()
        // Any result other than success returns without touching the state.
        if (result !is ApiResult.Success) return
        val config = result.data
        // update applies the copy atomically against the latest value, so fields set meanwhile by
        // other dashboard work are kept; only the ten listed fields change.
        dashboardViewModel._uiState.update {
            it.copy(
                howToPlayUrl = config.communication.howToPlayUrl,
                showStarlineJackpot = config.app.showStarlineJackpot,
                aviatorUrl = config.app.aviatorUrl,
                supportAvailable = config.communication.supportAvailable,
                supportTimings = config.communication.supportTimings,
                supportWhatsappNumber = config.communication.whatsappNumber,
                supportWhatsappTemplate = config.communication.whatsappTemplate,
                supportTelegram = config.communication.telegram,
                supportCallNumber = config.communication.callNumber,
                supportEmail = config.communication.supportEmail,
            )
        }
    }
}
