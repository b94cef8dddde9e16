package ui.home

import com.dorvatec.sattamatka.ui.screens.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/**
 * Shows the welcome popup when the stored welcome flag is not set.
 */
internal fun checkWelcomePopup(viewModel: HomeViewModel): suspend CoroutineScope.() -> Unit = {
    if (!viewModel.appPreferences.welcomeShown.first()) {
        // Only the first stored value is read; this never resets showWelcomePopup to false.
        viewModel.homeState.update { it.copy(showWelcomePopup = true) }
    }
}
