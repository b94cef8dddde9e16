package app.navigation

import g0.J_2
import g0.l0_2
import java.util.Locale

/** Opens the bet screen for a game type; unknown types go to the generic bid entry. */
class MarketRouteLambda(
    val navController: l0_2,
    val gameId: Long,
    val betValue: String,
) : (Any?) -> kotlin.Unit {
    /**
     * p1 must be a String; anything else throws ClassCastException.
     */
    override fun invoke(p1: Any?) {
        val gameType = p1 as String
        // Locale.ROOT keeps matching independent of the device language; under a Turkish locale
        // "single_digit" would uppercase to a dotted İ and miss every branch.
        val str = gameType.uppercase(Locale.ROOT)
        // Aliases share a route, and the three panna types share panna_bet with the type as the
        // last segment. For example, gameId 12, betValue "OPEN" and type "jodi" give
        // "jodi_digit_bet/12/OPEN". Unmatched types reach bid_entry with the original text, not
        // the uppercased one.
        when (str) {
            "HALF_SANGAM" -> J_2.n(navController, "half_sangam_bet/" + gameId + "/" + betValue, null, 6)
            "FULL_SANGAM" -> J_2.n(navController, "full_sangam_bet/" + gameId + "/" + betValue, null, 6)
            "DOUBLE_PANNA_MOTOR", "DP_MOTOR" -> J_2.n(navController, "dp_motor_bet/" + gameId + "/" + betValue, null, 6)
            "SINGLE_PANNA_MOTOR", "SP_MOTOR" -> J_2.n(navController, "sp_motor_bet/" + gameId + "/" + betValue, null, 6)
            "SINGLE_DIGIT", "SINGLE" -> J_2.n(navController, "single_digit_bet/" + gameId + "/" + betValue, null, 6)
            "SINGLE_BULK", "SINGLE_BULK_DIGIT" -> J_2.n(navController, "single_bulk_digit_bet/" + gameId + "/" + betValue, null, 6)
            "JODI_DIGIT", "JODI" -> J_2.n(navController, "jodi_digit_bet/" + gameId + "/" + betValue, null, 6)
            "JODI_BULK", "JODI_BULK_DIGIT" -> J_2.n(navController, "jodi_bulk_bet/" + gameId + "/" + betValue, null, 6)
            "SINGLE_PANNA" -> J_2.n(navController, "panna_bet/" + gameId + "/" + betValue + "/SINGLE_PANNA", null, 6)
            "DOUBLE_PANNA" -> J_2.n(navController, "panna_bet/" + gameId + "/" + betValue + "/DOUBLE_PANNA", null, 6)
            "TRIPLE_PANNA" -> J_2.n(navController, "panna_bet/" + gameId + "/" + betValue + "/TRIPLE_PANNA", null, 6)
            "CHOICE_PANA" -> J_2.n(navController, "choice_pana_bet/" + gameId + "/" + betValue, null, 6)
            "CYCLE_PANA" -> J_2.n(navController, "cycle_pana_bet/" + gameId + "/" + betValue, null, 6)
            "SP_DP_TP" -> J_2.n(navController, "sp_dp_tp_bet/" + gameId + "/" + betValue, null, 6)
            "ODD_EVEN" -> J_2.n(navController, "odd_even_bet/" + gameId + "/" + betValue, null, 6)
            "RED_BRACKET" -> J_2.n(navController, "red_bracket_bet/" + gameId + "/" + betValue, null, 6)
            else -> J_2.n(navController, "bid_entry/" + gameId + "/" + betValue + "/" + gameType, null, 6)
        }
    }
}
