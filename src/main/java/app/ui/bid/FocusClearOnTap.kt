/*
 * Builds a pointer input block that listens for taps and passes each tap to FocusClearLambda,
 * built with this focus manager.
 */
package app.ui.bid

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope

private fun FocusClearOnTap(
    focusManager: FocusManager
): suspend PointerInputScope.() -> Unit {
    return {
        detectTapGestures(
            onTap = FocusClearLambda(focusManager, 19)
        )
    }
}
