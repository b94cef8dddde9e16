package app.ui.bid

import androidx.compose.ui.focus.FocusManager

/**
 * Being an (Any?) -> Unit lets one instance serve any single-argument callback.
 */
class FocusClearLambda(val focusManager: FocusManager, val variant: Int) : (Any?) -> Unit {

    // Every variant, whether fired by a tap offset or a keyboard action, clears the current focus.
    override fun invoke(arg: Any?) {
        focusManager.clearFocus()
    }
}
