/*
 * Renders one of three destinations, chosen by a kind fixed at construction: the jackpot bet
 * screen, jackpot history, or the passbook for any other kind. Back actions pop the nav back
 * stack.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import app.jackpot.ui.JackpotHistoryScreen
import app.jackpot.ui.jackpotBetScreen
import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry
import passbook.passbookScreen
import java.net.URLDecoder

/** Composable destination content; [kind] selects which screen is shown. */
class PassbookScreenContent(
    val navController: NavHostController,
    val kind: Int,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        when (kind) {
            0 -> {
                // A missing argument falls back to 0 or an empty name. The name is URL-decoded, so
                // for example "Gold+Jackpot" becomes "Gold Jackpot".
                val str = backStackEntry.arguments?.getLong("gameId") ?: 0L
                val str2 = URLDecoder.decode(backStackEntry.arguments?.getString("gameName") ?: "", "UTF-8")
                jackpotBetScreen(str, str2, { navController.popBackStack() })
            }

            1 ->
                JackpotHistoryScreen(
                    { navController.popBackStack() },
                )

            else -> passbookScreen(navController)
        }
    }
}
