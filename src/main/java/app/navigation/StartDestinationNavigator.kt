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
                // The splash may run this again as it leaves (its state is read anew), when it is no
                // longer on the stack: single-top keeps the screen from being opened twice.
                // inclusive also pops "splash" itself, so going back from either screen does not
                // return to it.
                navigator.navigate("dashboard") {
                    popUpTo("splash") { inclusive = true }
                    launchSingleTop = true
                }
            } else {
                navigator.navigate("language") {
                    popUpTo("splash") { inclusive = true }
                    launchSingleTop = true
                }
            }
        }
    }
}
