/*
 * Dispatches a UI callback to OddEvenViewModel by kind: kind 0 edits the points text, kind 1
 * toggles the open flag, and every other kind toggles the close flag.
 */
package app.ui.bid

import com.dorvatec.sattamatka.ui.screens.bid.OddEvenViewModel

class OddEvenCallbacks(
    private val viewModel: OddEvenViewModel,
    private val kind: Int
) : (Any?) -> Unit {
    // kind 0 = numeric text input (String), 1 and any other = toggles (Boolean)
    override fun invoke(p: Any?) {
        when (kind) {
            0 -> {
                // The cast throws if kind 0 receives anything but a String.
                val expected = p as String
                val digitsOnly = expected.all { it.isDigit() }
                // Input containing any non-digit is dropped and leaves points unchanged, while an
                // empty string passes and clears them. Only the first six characters are kept, so
                // "1234567" stores "123456", and any input error is cleared.
                if (digitsOnly) {
                    val twoDigitRate = expected.take(6)
                    viewModel.uiState = viewModel.uiState.copy(
                        points = twoDigitRate,
                        inputError = null
                    )
                }
            }
            1 -> {
                viewModel.toggleCanBetOpen()
            }
            else -> {
                viewModel.toggleCanBetClose()
            }
        }
    }
}
