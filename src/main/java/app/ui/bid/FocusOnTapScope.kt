/*
 * Clears keyboard focus on any tap: awaitFocusOnTap runs detectTapGestures with a FocusClearLambda
 * that calls focusManager.clearFocus.
 */
package app.ui.bid

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope

class FocusOnTapScope(val focusManager: FocusManager) {

    suspend fun PointerInputScope.awaitFocusOnTap() {
        detectTapGestures(onTap = FocusClearLambda(focusManager, 0))
    }
}
