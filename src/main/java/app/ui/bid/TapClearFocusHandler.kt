/*
 * Clears keyboard focus whenever a tap lands on the pointer input area it runs in.
 */
package app.ui.bid

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope

class TapClearFocusHandler(
    private val focusManager: FocusManager
) {
    /**
     * detectTapGestures keeps listening until its coroutine is cancelled, so run does not return
     * on its own.
     */
    suspend fun run(pointerScope: PointerInputScope) = pointerScope.detectTapGestures(onTap = { focusManager.clearFocus() })
}
