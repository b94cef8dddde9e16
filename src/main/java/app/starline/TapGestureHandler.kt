/*
 * Suspends while listening for taps in this pointer scope, passing each tap to a FocusClearLambda
 * built from the given FocusManager.
 */
package app.starline

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope
import app.ui.bid.FocusClearLambda

suspend fun PointerInputScope.tapGestureHandler(it: FocusManager) {
    detectTapGestures(onTap = FocusClearLambda(it, 29))
}
