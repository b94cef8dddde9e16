package ui.home

import com.dorvatec.sattamatka.ui.screens.home.HomeViewModel

/** Fetches the app config from the server and returns the result. */
internal suspend fun HomeViewModel.loadWallet() =
    configRepository.loadConfig()
