/*
 * Maps a game type string to its bet screen route, adding the game id and bet value as path
 * segments. An instance is handed out as a one-argument callback. The caller supplies the type
 * when it is invoked, while the id and value are fixed at construction.
 */
package app.navigation

import androidx.navigation.NavHostController
import java.util.Locale

/** Opens the bet screen for a game type; unknown types go to the generic bid entry. */
class MarketRouteLambda(
    val navController: NavHostController,
    val gameId: Long,
    val betValue: String,
) : (Any?) -> kotlin.Unit {
    override fun invoke(p1: Any?) {
        // A null or non-String argument makes this cast throw.
        val gameType = p1 as String
        // Locale.ROOT keeps matching independent of the device language. For example, "jodi"
        // becomes "JODI", and with gameId 7 and betValue "10" it opens jodi_digit_bet/7/10.
        val str = gameType.uppercase(Locale.ROOT)
        // Several aliases share one route, and the three panna kinds share panna_bet with the kind
        // as the last segment. The fallback passes the original, not upper-cased, type to
        // bid_entry.
        when (str) {
            "HALF_SANGAM" -> navController.navigate("half_sangam_bet/" + gameId + "/" + betValue)
            "FULL_SANGAM" -> navController.navigate("full_sangam_bet/" + gameId + "/" + betValue)
            "DOUBLE_PANNA_MOTOR", "DP_MOTOR" -> navController.navigate("dp_motor_bet/" + gameId + "/" + betValue)
            "SINGLE_PANNA_MOTOR", "SP_MOTOR" -> navController.navigate("sp_motor_bet/" + gameId + "/" + betValue)
            "SINGLE_DIGIT", "SINGLE" -> navController.navigate("single_digit_bet/" + gameId + "/" + betValue)
            "SINGLE_BULK", "SINGLE_BULK_DIGIT" -> navController.navigate("single_bulk_digit_bet/" + gameId + "/" + betValue)
            "JODI_DIGIT", "JODI" -> navController.navigate("jodi_digit_bet/" + gameId + "/" + betValue)
            "JODI_BULK", "JODI_BULK_DIGIT" -> navController.navigate("jodi_bulk_bet/" + gameId + "/" + betValue)
            "SINGLE_PANNA" -> navController.navigate("panna_bet/" + gameId + "/" + betValue + "/SINGLE_PANNA")
            "DOUBLE_PANNA" -> navController.navigate("panna_bet/" + gameId + "/" + betValue + "/DOUBLE_PANNA")
            "TRIPLE_PANNA" -> navController.navigate("panna_bet/" + gameId + "/" + betValue + "/TRIPLE_PANNA")
            "CHOICE_PANA" -> navController.navigate("choice_pana_bet/" + gameId + "/" + betValue)
            "CYCLE_PANA" -> navController.navigate("cycle_pana_bet/" + gameId + "/" + betValue)
            "SP_DP_TP" -> navController.navigate("sp_dp_tp_bet/" + gameId + "/" + betValue)
            "ODD_EVEN" -> navController.navigate("odd_even_bet/" + gameId + "/" + betValue)
            "RED_BRACKET" -> navController.navigate("red_bracket_bet/" + gameId + "/" + betValue)
            else -> navController.navigate("bid_entry/" + gameId + "/" + betValue + "/" + gameType)
        }
    }
}
