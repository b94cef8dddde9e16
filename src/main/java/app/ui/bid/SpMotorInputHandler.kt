package app.ui.bid

import com.dorvatec.sattamatka.ui.screens.bid.SpMotorViewModel

/**
 * Action 0 sets the session and 1 sets the digit input. Any other value sets points.
 */
class SpMotorInputHandler(
    private val viewModel: SpMotorViewModel,
    private val action: Int
) : (Any?) -> Unit {
    override fun invoke(`p1`: Any?) {
        when (action) {
            0 -> {
                val value = p1 as String
                viewModel.state = viewModel.state.copy(session = value)
            }

            1 -> {
                val input = p1 as String
                // Empty input passes and clears the digits. Longer input is cut to ten characters,
                // and the error message is reset.
                if (input.all { it.isDigit() }) {
                    val filtered = buildString {
                        for (char in input) {
                            if (char.isDigit()) append(char)
                        }
                    }.take(10)

                    viewModel.state = viewModel.state.copy(digitInput = filtered, inputError = null)
                }
            }

            else -> {
                val input = p1 as String
                // Empty input passes the check and clears points.
                if (input.all { it.isDigit() }) {
                    val points = input.take(6)
                    val baseState = viewModel.state
                    // The total stays: the bets already added keep the points they were added at.
                    viewModel.state = (
                        baseState.copy(
                            points = points
                        )
                    )
                }
            }
        }
    }
}
