package app.navigation

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui.components.NavGraphLambda
import g0.l0_2
import h0.G_2
import session.TokenStore

@Composable
fun Content(navController: l0_2, tokenStore: TokenStore) {
    // Forward navigation brings the new screen in from a quarter width to the right while the old
    // one leaves a quarter to the left, and pops mirror this. On a 1080px width the offset is
    // 270px, with a 300 ms fade. The builder is rebuilt only when tokenStore or navController
    // changes.
    G_2.b(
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
        builder = remember(tokenStore, navController) { NavGraphLambda(tokenStore, navController) },
    )
}
