/*
 * Supplies navigation option blocks and a route navigator selected by mode. Modes 0, 1, 3 and any
 * unknown mode configure a NavOptionsBuilder identically, while mode 2 treats its argument as a
 * route and navigates with a mode-3 instance as the options block.
 */
package app.ui.components

import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

/** Navigation action lambdas consolidated into a single class. */
class NavigateActionLambda(
    private val navController: NavHostController,
    private val mode: Int
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (mode) {
            1 -> (p1 as NavOptionsBuilder).apply {
                // Pops back to the graph's start destination while saving the popped state;
                // launchSingleTop avoids a duplicate top destination and restoreState brings back
                // state saved earlier for it.
                popUpTo(navController.graph.startDestinationId) { saveState = true }
                launchSingleTop = true
                restoreState = true
            }
            2 -> {
                val route = p1 as String
                navController.navigate(route, NavigateActionLambda(navController, 3))
            }
            3 -> (p1 as NavOptionsBuilder).apply {
                popUpTo(navController.graph.startDestinationId) { saveState = true }
                launchSingleTop = true
                restoreState = true
            }
            0 -> (p1 as NavOptionsBuilder).apply {
                popUpTo(navController.graph.startDestinationId) { saveState = true }
                launchSingleTop = true
                restoreState = true
            }
            else -> (p1 as NavOptionsBuilder).apply {
                popUpTo(navController.graph.startDestinationId) { saveState = true }
                launchSingleTop = true
                restoreState = true
            }
        }
    }
}
