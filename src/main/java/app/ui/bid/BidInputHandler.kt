/*
 * Acts as a one-argument callback whose kind decides the path: kind 0 toggles all brackets on
 * redBracketViewModel, and any other kind accepts only digit strings and saves them as
 * selectedJodi with a recomputed total.
 */
package app.ui.bid

import com.dorvatec.sattamatka.ui.screens.bid.RedBracketViewModel

class BidInputHandler(
    private val redBracketViewModel: RedBracketViewModel,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                input as Boolean
                redBracketViewModel.toggleBidAllBrackets()
            }
            else -> {
                var value = input as String
                // Ignore input that contains anything but digits
                var i = 0
                while (i < value.length) {
                    if (!Character.isDigit(value[i]))
                        return
                    i++
                }
                // For example "1234567" is cut to "123456"; an empty string passes the digit check
                // and is stored as it is.
                value = value.take(6)
                val uiState = redBracketViewModel.getUiState()
                redBracketViewModel.setUiState(uiState.copy(
                    selectedJodi = value,
                    totalAmount = RedBracketViewModel.sumAmounts(uiState.betList)
                ))
            }
        }
    }
}
