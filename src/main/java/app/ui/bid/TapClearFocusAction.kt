package app.ui.bid

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Listens for taps and hands each one to a [FocusClearAction] for the given [FocusManager].
 */
suspend fun PointerInputScope.TapClearFocusAction(focusManager: FocusManager) =
    detectTapGestures(onTap = FocusClearLambda(focusManager = focusManager, variant = 0))
