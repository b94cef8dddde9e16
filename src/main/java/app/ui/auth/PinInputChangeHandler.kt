/*
 * Filters each PIN edit before it reaches state. A value is stored, and the view model is
 * notified, only when it has at most six characters and all are digits; any other edit is dropped
 * and the field keeps its old text. Every arm runs the same check.
 */
package app.ui.auth

import androidx.compose.runtime.MutableState
import com.dorvatec.sattamatka.ui.screens.auth.ChangePasswordViewModel

/**
 * Accepts a PIN edit only when it has at most six characters, all digits.
 */
class PinInputChangeHandler(
    val viewModel: ChangePasswordViewModel,
    val pin: MutableState<String>,
    val arm: Int
) : Function1<String, Unit> {
    override fun invoke(newValue: String) {
        when (arm) {
            // An empty string passes, since "all" is true when there are no characters, so
            // clearing a field is allowed.
            0 -> if (newValue.length <= 6 && newValue.all { it.isDigit() }) {
                pin.value = newValue
                viewModel.onPinChanged()
            }
            1 -> if (newValue.length <= 6 && newValue.all { it.isDigit() }) {
                pin.value = newValue
                viewModel.onPinChanged()
            }
            else -> if (newValue.length <= 6 && newValue.all { it.isDigit() }) {
                pin.value = newValue
                viewModel.onPinChanged()
            }
        }
    }
}
