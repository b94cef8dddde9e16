/*
 * Acts as a two-argument callback. Kinds 0..4 navigate using an id and a name. Any other kind
 * updates a digit amount on a BidViewModel, with target cast to match the kind.
 */
package app.navigation

import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel
import androidx.navigation.NavHostController
import java.net.URLEncoder

/** Two-argument callback: kinds 0..4 navigate with an id and a name, any other kind updates a bid entry. */
class NavArgLambda(
    val target: Any,
    val kind: Int,
) : (Any?, Any?) -> kotlin.Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        // This check runs first because here both arguments are Strings rather than a Long and a
        // String.
        if (kind !in 0..4) {
            (target as BidViewModel).updateDigitAmount((p1 as String), (p2 as String))
            return
        }
        val str = (p1 as Long)
        val route = (p2 as String)
        when (kind) {
            0 -> (target as NavHostController).navigate("game_type_selection/" + str + "/" + route)
            // Only the starline and jackpot routes URL-encode the name, so spaces or slashes in it
            // stay inside one path segment.
            1 -> (target as NavHostController).navigate("starline_bet/" + str + "/" + URLEncoder.encode(route, "UTF-8"))
            2 -> (target as NavHostController).navigate("jackpot_bet/" + str + "/" + URLEncoder.encode(route, "UTF-8"))
            3 -> (target as NavHostController).navigate("game_type_selection/" + str + "/" + route)
            4 -> (target as NavHostController).navigate("chart/" + str + "/" + route)
        }
    }
}
