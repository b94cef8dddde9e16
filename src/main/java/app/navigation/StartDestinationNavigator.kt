package app.navigation

import androidx.compose.runtime.State
import androidx.navigation.NavHostController

/**
 * Opens the dashboard or the language screen once the auth state is known; a null state
 * navigates nowhere.
 */
class StartDestinationNavigator(
    private val navigator: NavHostController,
    private val authState: State<Boolean?>,
) {

    operator fun invoke() {
        val observedAuthState = authState.value
        // A null state is left alone, because the next state change starts another call.
        if (observedAuthState != null) {
            if (observedAuthState) {
                // inclusive also pops "loading" itself, so going back from either screen does not
                // return to it.
                navigator.navigate("dashboard") {
                    popUpTo("loading") { inclusive = true }
                }
            } else {
                navigator.navigate("language") {
                    popUpTo("loading") { inclusive = true }
                }
            }
        }
    }
}
