package app.ui.bid

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Pointer input handler that listens for taps and hands each one to [FocusClearAction].
 */
class TapClearFocusCoroutine(val focusManager: FocusManager) :
    suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(pointerInputScope: PointerInputScope) {
        // detectTapGestures suspends until this pointer input is cancelled, so taps are handled
        // while the modifier stays attached.
        pointerInputScope.detectTapGestures(onTap = { focusManager.clearFocus() })
    }
}
