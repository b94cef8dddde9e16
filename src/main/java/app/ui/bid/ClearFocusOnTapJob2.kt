/*
 * Same tap listener as clearFocusOnTapJob, except that the FocusClearLambda here is built with 16
 * instead of 22.
 */
package app.ui.bid

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.clearFocusOnTapJob2(focusManager: FocusManager) {
    detectTapGestures(onTap = FocusClearLambda(focusManager, 16))
}
