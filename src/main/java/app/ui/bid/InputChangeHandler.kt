/*
 * Handles text changes for CyclePanaViewModel. Mode 0 stores the input as the session, and any
 * other mode filters it into points.
 */
package app.ui.bid

import com.dorvatec.sattamatka.ui.screens.bid.CyclePanaState
import com.dorvatec.sattamatka.ui.screens.bid.CyclePanaViewModel

class InputChangeHandler(val viewModel: CyclePanaViewModel, val mode: Int) : (String) -> Unit {
    override fun invoke(input: String) {
        when (mode) {
            0 -> {
                viewModel.setState(viewModel.getState().copy(session = input))
            }
            else -> {
                // Accept digits only, at most six of them
                if (input.all { Character.isDigit(it) }) {
                    // Input containing any non-digit is ignored. 1234567 is cut to 123456, and an
                    // empty string passes through.
                    viewModel.updatePoints(input.take(6))
                }
            }
        }
    }
}
