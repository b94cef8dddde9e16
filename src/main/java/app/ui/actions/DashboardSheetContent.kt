/*
 * Gives two composable bodies tied to the same sheetVisible flag and dashboard UI state. Called in
 * a ColumnScope, it renders the support sheet content from the current state and hands it an
 * action that wraps sheetVisible. Called in a LazyItemScope, it shows a section that slides and
 * fades in over 500 ms whenever sheetVisible is true.
 */
package app.ui.actions

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import app.funds.ui.SectionContentLambda
import app.ui.auth.StateToggleAction
import app.ui.components.typed
import bids.LambdaDispatcher
import app.ui.components.typed

class DashboardSheetContent(
    val mode: Int,
    val sheetVisible: androidx.compose.runtime.MutableState<Boolean>,
    val uiState: State<DashboardUiState>,
) {
    @Composable
    operator fun invoke(scope: androidx.compose.foundation.layout.ColumnScope) {
        // Reading uiState.value here makes this body recompose when the dashboard state changes.
        val value = uiState.value
        // Remembered with no keys, so the action keeps the sheetVisible holder captured at the
        // first composition.
        val action = remember {
            app.ui.auth.StateToggleAction(20, sheetVisible)
        }
        SupportBottomSheetContent(value) { action() }
    }

    @Composable
    operator fun invoke(scope: androidx.compose.foundation.lazy.LazyItemScope) {
        val visible = sheetVisible.value
        // The spec is typed as IntOffset because slideInVertically animates a pixel offset. It
        // runs for 500 ms with FastOutSlowIn easing, the same length as the fade.
        val spec = androidx.compose.animation.core.tween<androidx.compose.ui.unit.IntOffset>(
            durationMillis = 500,
            delayMillis = 0,
            easing = androidx.compose.animation.core.FastOutSlowInEasing,
        )
        val lambda = remember {
            LambdaDispatcher(19)
        }
        androidx.compose.animation.AnimatedVisibility(
            visible = visible,
            enter = androidx.compose.animation.slideInVertically(spec, lambda as (Int) -> Int) +
                androidx.compose.animation.fadeIn(
                    androidx.compose.animation.core.tween(500),
                    0.0f,
                ),
            content = androidx.compose.runtime.internal.composableLambdaInstance(-915732621, true, SectionContentLambda(uiState, 0)).typed(),
        )
    }
}
