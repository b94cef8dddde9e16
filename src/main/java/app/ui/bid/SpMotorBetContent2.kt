/*
 * Lays out the SP Motor bet screen body as a LazyColumn. Its items come from BidScreenContent,
 * built from state, enabled, viewModel, focusManager and 2.
 */
package app.ui.bid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.background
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
import com.dorvatec.sattamatka.ui.screens.bid.SpMotorState
import com.dorvatec.sattamatka.ui.screens.bid.SpMotorViewModel

@Composable
fun SpMotorBetContent2(focusManager: FocusManager, state: SpMotorState, viewModel: SpMotorViewModel, enabled: Boolean, padding: PaddingValues) {
    // Order matters here. The outer padding comes first, so the white background fills only the
    // area inside it. The 16dp side inset then sits inside that background.
    val modifier = Modifier.padding(padding).fillMaxSize().background(Color.White).padding(horizontal = 16.dp, vertical = 0.dp)
    // Adds 12dp before the first item and after the last, inside the scrolling list.
    val contentPadding = PaddingValues(horizontal = 0.dp, vertical = 12.dp)
    LazyColumn(
        content = BidScreenContent(state, enabled, viewModel, focusManager, 2),
        modifier = modifier.pointerInput(kotlin.Unit) { detectTapToClearFocus(focusManager) },
        contentPadding = contentPadding,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    )
}
