/*
 * Starts the market, config and profile requests together inside a coroutineScope, then awaits and
 * applies them one after another in a fixed order: market list first, then wallet balance, then
 * support and banner settings. Each block has its own try and handles a Failure result locally, so
 * a failed request does not stop the later blocks. The function returns only after all three
 * requests have finished.
 */
package ui.home

import com.dorvatec.sattamatka.ui.screens.home.HomeViewModel
import app.core.ApiResult as Result2
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update

/** Loads markets, user profile and config in parallel and applies each result to the home state. */
internal suspend fun HomeViewModel.loadDashboard() = coroutineScope {
    // Fire all three network calls concurrently
    val marketDeferred = async { marketRepository.refreshMarkets() }

    // Started before any await so this request runs while the market result is being applied.
    val configDeferred = async { configRepository.loadConfig() }
    val profileDeferred = async { userRepository.getUserProfile() }  // contains wallet_balance

    // ── Apply market list ──────────────────────────────────────────────────────
    try {
        // Awaited first, so the market list reaches the screen before profile or config results
        // are handled.
        when (val marketResult = marketDeferred.await()) {
            is Result2.Success -> {
                val result = marketResult.data
                // sortedWith returns a new list; the repository's list is left in the order it
                // came in.
                val sortedMarkets = result.markets.sortedWith(MarketComparator())
                // MutableStateFlow.update may rerun this lambda if the state changed meanwhile, so
                // it must stay free of side effects; success clears any old error and both loading
                // flags.
                homeState.update { state ->
                    state.copy(
                        markets = sortedMarkets,
                        serverTimeIST = result.serverTimeIST,
                        isLoading = false,
                        errorMessage = null,
                        isRefreshing = false
                    )
                }
            }
            is Result2.Failure -> {
                // Only show the error when there are no markets to display
                homeState.update { state ->
                    if (state.markets.isEmpty()) {
                        state.copy(errorMessage = marketResult.message, isLoading = false, isRefreshing = false)
                    } else {
                        // Markets already shown, for example from the cache, stay visible and only
                        // the loading indicators stop.
                        state.copy(isLoading = false, isRefreshing = false)
                    }
                }
            }
        }
    } catch (e: Exception) {
        // A thrown exception only stops the indicators and leaves any earlier error message in
        // place.
        homeState.update { it.copy(isLoading = false, isRefreshing = false) }
    }

    // ── Apply wallet balance from user profile ──────────────────────────────────
    try {
        // Awaited after the markets are applied, so a slow profile call never delays the market
        // list.
        when (val profileResult = profileDeferred.await()) {
            is Result2.Success -> {
                val user = profileResult.data
                val balance = user.walletBalance
                // Written to walletManager before the home state, so both hold the same balance.
                walletManager.setBalance(balance)
                homeState.update { it.copy(walletBalance = balance) }
            }
            is Result2.Failure -> { /* profile unavailable — wallet stays at last cached value */ }
        }
    } catch (e: Exception) {}

    // ── Apply config-dependent settings ────────────────────────────────────────
    try {
        // On Failure or an exception, the previous support and banner values are kept.
        when (val configResult = configDeferred.await()) {
            is Result2.Success -> {
                val config = configResult.data
                // Null contact fields become empty strings, while the banner and app settings are
                // copied as received.
                homeState.update { state ->
                    state.copy(
                        supportWhatsappNumber = config.communication.whatsappNumber ?: "",
                        supportCallNumber = config.communication.callNumber ?: "",
                        supportTelegram = config.communication.telegram ?: "",
                        supportWebsiteUrl = config.communication.websiteUrl ?: "",
                        supportAvailable = config.communication.supportAvailable,
                        homeBannerEnabled = config.homeBanner.enabled,
                        homeBannerText = config.homeBanner.text,
                        homeBannerType = config.homeBanner.type,
                        showStarlineJackpot = config.app.showStarlineJackpot,
                        promoBanners = config.app.promoBanners,
                        showWithdrawalTicker = config.app.showWithdrawalTicker
                    )
                }
            }
            is Result2.Failure -> {}
        }
    } catch (e: Exception) {
    }
}
