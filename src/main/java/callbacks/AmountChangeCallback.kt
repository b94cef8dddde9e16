/*
 * Routes one cell's typed amount to the holder that kind selects, always together with the cell's
 * key. For example, kind 3 with key "25" and text "100" calls the jackpot updateBetAmount("25",
 * "100").
 */
package callbacks

import app.jackpot.ui.updateBetAmount
import app.starline.updateBetAmount
import com.dorvatec.sattamatka.ui.screens.jackpot.JackpotViewModel
import com.dorvatec.sattamatka.ui.screens.starline.StarlineViewModel

/**
 * The amount callback of one grid cell (ItemContentLambda): the typed text goes to [target] under
 * the cell's [key]. Kind 2 hands both to a (key, text) callback, 3 writes the jackpot slip and any
 * other kind the starline slip.
 */
class AmountChangeCallback(private val kind: Int, private val target: Any?, private val key: String) : (String) -> Unit {
    /**
     * The function-type cast only checks that target is a two-argument function, and a target of
     * the wrong kind fails with ClassCastException once text arrives.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(text: String) {
        when (kind) {
            2 -> (target as (String, String) -> Unit)(key, text)
            3 -> (target as JackpotViewModel).updateBetAmount(key, text)
            else -> (target as StarlineViewModel).updateBetAmount(key, text)
        }
    }
}
