package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.dorvatec.sattamatka.ui.screens.lang.LanguageViewModel
import app.ui.language.LanguageScreen

/**
 * Content of the language route. When the previous back-stack entry is the dashboard,
 * continuing goes back to it.
 */
class LanguageScreenContent(private val navState: NavHostController) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val languageViewModel = hiltViewModel<LanguageViewModel>()

        // This is true only when the entry directly below this one is the dashboard route.
        val isFromProfile = navState.previousBackStackEntry?.destination?.route == "dashboard"

        // The callback is rebuilt when either key changes. When isFromProfile is false (onboarding),
        // continuing moves on to the notification step.
        val onContinue = remember(isFromProfile, navState) {
            {
                if (isFromProfile) {
                    navState.popBackStack()
                } else {
                    navState.navigate("notification")
                }
                Unit
            }
        }
        LanguageScreen(languageViewModel, onContinue)
    }
}
