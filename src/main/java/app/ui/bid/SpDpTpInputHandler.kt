/*
 * Routes an input callback to the SpDpTp view model by mode. Modes 0 to 2 flip a toggle, and any
 * other mode updates the points text.
 */
package app.ui.bid

import com.dorvatec.sattamatka.ui.screens.bid.SpDpTpViewModel

private class SpDpTpInputHandler(
    private val viewModel: SpDpTpViewModel,
    private val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // The cast only checks the type and throws if it is wrong; the toggle flips
                // whatever Boolean is passed.
                value as Boolean
                viewModel.toggleSp()
            }
            1 -> {
                value as Boolean
                viewModel.toggleDp()
            }
            2 -> {
                value as Boolean
                viewModel.toggleTp()
            }
            else -> {
                val input = value as String
                // Non-digit input is ignored; digits are capped at six.
                if (input.all { it.isDigit() }) {
                    // For example, "1234567" stores "123456". totalAmount is recomputed from
                    // betList, not from points.
                    viewModel.setState(
                        viewModel.state.copy(
                            points = input.take(6),
                            totalAmount = SpDpTpViewModel.totalAmount(viewModel.state.betList),
                        ),
                    )
                }
            }
        }
    }
}
