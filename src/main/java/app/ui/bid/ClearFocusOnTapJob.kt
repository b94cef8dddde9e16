/*
 * Waits for taps until its pointer-input coroutine is cancelled, handing each tap to a
 * FocusClearLambda built from the focus manager and 22.
 */
package app.ui.bid

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.clearFocusOnTapJob(focusManager: FocusManager) {
    detectTapGestures(onTap = FocusClearLambda(focusManager, 22))
}
