/*
 * Clears focus whenever a tap lands in the pointer input area, and suspends until the gesture
 * detection is cancelled.
 */
package app.ui.bid

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.detectTapToClearFocus(
    focusManager: FocusManager
) {
    detectTapGestures(onTap = { focusManager.clearFocus() })
}
