package ui.home

import com.dorvatec.sattamatka.ui.screens.home.HomeViewModel

/** Refreshes the market list from the server and returns the result. */
internal suspend fun HomeViewModel.loadMarkets() =
    marketRepository.refreshMarkets()
