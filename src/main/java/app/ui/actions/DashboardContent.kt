/*
 * Hosts the dashboard's inner navigation graph inside the scaffold padding, starting at the "home"
 * route. Four transition objects are made once with LambdaDispatcher using distinct codes, then
 * passed to NavHost as its enter, exit, pop-enter and pop-exit transitions. The graph is built by
 * mainNavGraph from the inner and root controllers plus the shared token and UI state holders.
 */
package app.ui.actions

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import bids.LambdaDispatcher
import bids.mainNavGraph

class DashboardContent(
    val navController: androidx.navigation.NavHostController,
    val rootNavController: androidx.navigation.NavHostController,
    val tokenState: State<String?>,
    val uiState: State<DashboardUiState>,
) {
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        val modifier = androidx.compose.ui.Modifier.padding(innerPadding)
        // remember keeps each transition object the same across recompositions, so NavHost is not
        // handed new lambdas each time.
        val enter = remember {
            LambdaDispatcher(12)
        }
        val exit = remember {
            LambdaDispatcher(13)
        }
        val popEnter = remember {
            LambdaDispatcher(14)
        }
        val popExit = remember {
            LambdaDispatcher(15)
        }
        // Keyed on the controllers and state holders, so a new builder is made only when one of
        // those objects is replaced, not when the states' values change.
        val builder: androidx.navigation.NavGraphBuilder.() -> Unit = remember(rootNavController, tokenState, uiState, navController) {
            { mainNavGraph(navController, rootNavController, tokenState, uiState) }
        }
        // Each cast needs the dispatcher to be a one-argument function. The generic type arguments
        // are not checked at runtime.
        androidx.navigation.compose.NavHost(
            navController = navController,
            startDestination = "home",
            modifier = modifier,
            enterTransition = enter as (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition,
            exitTransition = exit as (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition,
            popEnterTransition = popEnter as (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition,
            popExitTransition = popExit as (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition,
            builder = builder,
        )
    }
}
