/*
 * Routes one UI callback to the Choice Pana view model by an action code fixed at construction.
 * Codes 0 to 2 flip the SP, DP and TP toggles. Codes 3 to 5 store the left, middle or right
 * selection and clear the input error. Any other code treats the argument as points text.
 */
package app.ui.bid

import com.dorvatec.sattamatka.ui.screens.bid.ChoicePanaViewModel

class ChoicePanaClickHandler(
    private val viewModel: ChoicePanaViewModel,
    private val action: Int
) : (Any?) -> Unit {
    override fun invoke(`p1`: Any?) {
        when (action) {
            0 -> {
                // The Boolean is only cast, never read; a non-Boolean argument throws
                // ClassCastException before the toggle runs.
                p1 as Boolean
                viewModel.toggleSp()
            }

            1 -> {
                p1 as Boolean
                viewModel.toggleDp()
            }

            2 -> {
                p1 as Boolean
                viewModel.toggleTp()
            }

            3 -> {
                // A null index clears that selection; a non-Int argument throws on the cast.
                val index = p1 as Int?
                viewModel.setState(viewModel.state.copy(selectedLeft = index, inputError = null))
            }

            4 -> {
                val index = p1 as Int?
                viewModel.setState(viewModel.state.copy(selectedMiddle = index, inputError = null))
            }

            5 -> {
                val index = p1 as Int?
                viewModel.setState(viewModel.state.copy(selectedRight = index, inputError = null))
            }

            else -> {
                val input = p1 as String
                // Only digit input is accepted, capped at six characters
                if (input.all { it.isDigit() }) {
                    // An empty string passes the digit check, so it clears points; totalAmount is
                    // recomputed from the current betList, so the new points value does not enter
                    // it.
                    val points = input.take(6)
                    viewModel.setState(
                        viewModel.state.copy(
                            points = points,
                            totalAmount = ChoicePanaViewModel.calculateTotal(viewModel.state.betList)
                        )
                    )
                }
            }
        }
    }
}
