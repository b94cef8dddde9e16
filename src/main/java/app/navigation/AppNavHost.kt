/*
 * Hosts the app's navigation graph, which starts at the splash destination. Every screen shares
 * one 300 ms fade-plus-slide animation. The graph itself comes from GameVerticalsCallback, which
 * is built from the token store and the nav controller.
 */
package app.navigation

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.ui.components.GameVerticalsCallback
import session.TokenStore

/**
 * The remember call is keyed on tokenStore and navController, so one graph builder survives
 * recompositions and is recreated only when either of them changes.
 */
@Composable
fun Content(navController: NavHostController, tokenStore: TokenStore) {
    // Slides move a quarter of the width, for example 270 px on a 1080 px screen. Forward
    // navigation enters from the right and exits to the left, and pops mirror this.
    NavHost(
        navController = navController,
        startDestination = "splash",
        enterTransition = {
            fadeIn(tween(300)) + slideInHorizontally(tween(300, easing = FastOutSlowInEasing)) { fullWidth -> fullWidth / 4 }
        },
        exitTransition = {
            fadeOut(tween(300)) + slideOutHorizontally(tween(300, easing = FastOutSlowInEasing)) { fullWidth -> -fullWidth / 4 }
        },
        popEnterTransition = {
            fadeIn(tween(300)) + slideInHorizontally(tween(300, easing = FastOutSlowInEasing)) { fullWidth -> -fullWidth / 4 }
        },
        popExitTransition = {
            fadeOut(tween(300)) + slideOutHorizontally(tween(300, easing = FastOutSlowInEasing)) { fullWidth -> fullWidth / 4 }
        },
        builder = remember(tokenStore, navController) { GameVerticalsCallback(tokenStore, navController) as NavGraphBuilder.() -> Unit },
    )
}
