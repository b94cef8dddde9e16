package ui.home

import com.dorvatec.sattamatka.domain.model.MarketState as Market

/**
 * UI State for Home Screen
 */
data class HomeUiState(
    val isLoading: Boolean = true,
    val markets: List<Market> = emptyList(),
    val serverTimeIST: String? = null,
    val walletBalance: Double = 0.0,
    val errorMessage: String? = null,
    val isRefreshing: Boolean = false,
    @JvmField val supportWhatsappNumber: String = "",
    @JvmField val supportCallNumber: String = "",
    val supportTelegram: String = "",
    val supportWebsiteUrl: String = "",
    val supportAvailable: Boolean = false,

    val isCached: Boolean = false,

    // Home banner fields
    val homeBannerEnabled: Boolean = false,
    val homeBannerText: String     = "",
    val homeBannerType: String     = "INFO",

    val showWelcomePopup: Boolean  = false,

    val showStarlineJackpot: Boolean = true,

    val promoBanners: List<PromoBanner> = emptyList(),

    val showWithdrawalTicker: Boolean = true,

    val isObservingWallet: Boolean = false,
)
