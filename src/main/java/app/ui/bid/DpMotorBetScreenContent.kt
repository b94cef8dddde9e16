/*
 * Renders the DP Motor bet screen body as a white, full-size lazy list and hands item building to
 * the shared BidScreenContent builder. The class is created with the focus manager, state, view
 * model and betting flag, then invoked with the scaffold padding. A tap anywhere on the list
 * clears focus from any input field.
 */
package app.ui.bid

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ui.screens.bid.DpMotorState
import com.dorvatec.sattamatka.ui.screens.bid.DpMotorViewModel

class DpMotorBetScreenContent internal constructor(
    private val focusManager: FocusManager,
    private val betState: DpMotorState,
    private val viewModel: DpMotorViewModel,
    private val isBettingEnabled: Boolean
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Modifier order matters: the scaffold padding comes before the background, so the white
        // fill starts inside it, and the horizontal padding comes after, so it insets the content
        // but not the fill.
        LazyColumn(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize()
                .background(Color.White)
                .padding(horizontal = 16.dp)
                .pointerInput(Unit) {
                    detectTapGestures(onTap = { focusManager.clearFocus() })
                },
            verticalArrangement = Arrangement.spacedBy(16.dp),
            contentPadding = PaddingValues(vertical = 12.dp)
        ) {
            // BidScreenContent is built with the DP Motor kind and then applied to this
            // LazyListScope, which adds the screen's items.
            BidScreenContent(
                betState,
                isBettingEnabled,
                viewModel,
                focusManager, BidScreenContent.KIND_DP_MOTOR
            )(this)
        }
    }
}
