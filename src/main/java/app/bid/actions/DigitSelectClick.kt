/*
 * A click handler for one digit of a dropdown: kind 1 passes the digit to a plain callback, any
 * other kind passes it to selectNumber, and the menu always closes afterwards.
 */
package app.bid.actions

import androidx.compose.runtime.MutableState
import com.dorvatec.sattamatka.ui.screens.bid.SpDpTpViewModel

/**
 * Picks digit from a digit menu, then closes the menu. Kind 1 hands the digit to the callback in
 * target; any other kind selects it on the SP/DP/TP view model in target.
 */
class DigitSelectClick(
    private val digit: Int,
    private val kind: Int,
    private val target: Any,
    private val expanded: MutableState<in Boolean>,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> (target as (Int) -> Unit)(digit)
            else -> (target as SpDpTpViewModel).selectNumber(digit)
        }
        expanded.value = false
    }
}
