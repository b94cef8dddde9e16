package app.ui.bid

import androidx.compose.runtime.MutableState

/**
 * Input filter for numeric text fields: [state] takes the new text only if it is
 * at most [maxLength] characters long and consists of digits alone.
 */
class DigitInputValidator(
    private val maxLength: Int,
    private val state:     MutableState<String>,
    // Tells the call sites apart; both filter alike.
    variant:               Int,
) : (String) -> Unit {
    override operator fun invoke(newVal: String) {
        // An empty string passes, so the field can be cleared; isDigit also accepts non-ASCII
        // Unicode digits.
        if (newVal.length <= maxLength && newVal.all { it.isDigit() }) {
            state.value = newVal
        }
    }
}
