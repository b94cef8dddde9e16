/*
 * Loads the home screen by starting three repository fetches concurrently, then awaiting them in a
 * fixed order and folding each successful result into the view model's home state. The loading
 * flag is set before the fetches start and is cleared in a finally block, so it resets even when
 * an await throws.
 */
package ui.home

import com.dorvatec.sattamatka.ui.screens.home.HomeViewModel
import app.core.ApiResult as Result2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update

/**
 * The async children are launched in the receiver scope, so their lifetime and cancellation follow
 * that scope's job.
 */
internal suspend fun CoroutineScope.loadHomeData(viewModel: HomeViewModel) {
        viewModel.homeState.update { it.copy(isLoading = true) }

        // Run market list, user profile, and app config fetches in parallel
        val marketsDeferred = async { viewModel.marketRepository.refreshMarkets() }
        val profileDeferred = async { viewModel.userRepository.getUserProfile() }
        val configDeferred  = async { viewModel.configRepository.loadConfig() }

        // Awaiting markets first means that profile and config results, even if ready earlier, are
        // applied only after the markets.
        try {
            // Markets: show as soon as they arrive
            val marketsResult = marketsDeferred.await()
            when (marketsResult) {
                is Result2.Success -> {
                    val sortedMarkets = marketsResult.data.markets.sortedWith(MarketComparator())
                    viewModel.homeState.update {
                        it.copy(
                            markets = sortedMarkets,
                            serverTimeIST = marketsResult.data.serverTimeIST,
                            errorMessage = null  // clear any previous error on success
                        )
                    }
                }
                is Result2.Failure -> {
                    // On failure the existing market list and server time are kept, and only the
                    // error message is replaced.
                    viewModel.homeState.update { it.copy(errorMessage = marketsResult.message) }
                }
            }

            // Profile: update wallet balance when it arrives
            val profileResult = profileDeferred.await()
            // A failed profile fetch changes nothing, leaving the previous balance in both the
            // wallet manager and the state.
            if (profileResult is Result2.Success) {
                val balance = profileResult.data.walletBalance
                viewModel.walletManager.setBalance(balance)
                viewModel.homeState.update { it.copy(walletBalance = balance) }
            }

            // App config: support info, home banner and app settings
            val configResult = configDeferred.await()
            if (configResult is Result2.Success) {
                val comm    = configResult.data.communication
                val banner  = configResult.data.homeBanner
                // Null contact fields become empty strings, so consumers always get non-null text,
                // while a failed config fetch leaves all of these fields unchanged.
                viewModel.homeState.update {
                    it.copy(
                        supportWhatsappNumber = comm.whatsappNumber ?: "",
                        supportCallNumber     = comm.callNumber ?: "",
                        supportTelegram       = comm.telegram ?: "",
                        supportWebsiteUrl     = comm.websiteUrl ?: "",
                        supportAvailable      = comm.supportAvailable,
                        homeBannerEnabled     = banner.enabled,
                        homeBannerText        = banner.text,
                        homeBannerType        = banner.type,
                        showStarlineJackpot   = configResult.data.app.showStarlineJackpot,
                        promoBanners          = configResult.data.app.promoBanners
                    )
                }
            }
        } finally {
            // Always clear loading, even on failure or cancellation
            viewModel.homeState.update { it.copy(isLoading = false) }
        }
    }
