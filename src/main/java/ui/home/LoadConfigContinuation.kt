package ui.home

import com.dorvatec.sattamatka.ui.screens.home.HomeViewModel

/** Fetches the user profile from the server and returns the result. */
internal suspend fun HomeViewModel.loadConfig() =
    userRepository.getUserProfile()
