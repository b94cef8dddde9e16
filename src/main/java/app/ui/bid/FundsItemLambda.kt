/*
 * A click handler that writes one panna number into a shared selection state.
 */
package app.ui.bid

import androidx.compose.runtime.MutableState

/** A panna cell's click (BetGridItemContent mode 0): makes [panna] the selected one. */
class FundsItemLambda(private val panna: Int, private val selectedPanna: MutableState<*>) : () -> Unit {
    override fun invoke() {
        // A MutableState<*> accepts no writes, so it is cast to MutableState<Int?> to assign
        // panna.
        @Suppress("UNCHECKED_CAST")
        (selectedPanna as MutableState<Int?>).value = panna
    }
}
