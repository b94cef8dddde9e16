/*
 * Lays out the body of a betting screen as two stacked layers in one full-size Box. The first
 * layer is a lazy list whose rows come from bettingListContent, driven by the given state and
 * viewModel. The second layer is added only while the state's submitResult is BidResult4.Loading;
 * it dims the list and blocks input to it. A tap on the list clears keyboard focus.
 */
package com.dorvatec.sattamatka.ui.screens.bid

import app.ui.bid.bettingListContent
import com.dorvatec.sattamatka.ui.theme.AppColors

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp

// ══════════════════════════════════════════════════════════════════════
// CHOICE PANA — scaffold content: full-width digit list + blocking overlay
// ══════════════════════════════════════════════════════════════════════

@Composable
internal fun ChoicePanaBetContent(
    padding: PaddingValues,
    isEditable: Boolean,
    state: ChoicePanaState,
    viewModel: ChoicePanaViewModel,
    focusManager: FocusManager,
    title: String,
) {
    // The Box draws its children in order, so the overlay added after the list is painted above
    // it.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // The scaffold padding is applied before the background, so the background colour fills
        // only the area inside the insets.
        LazyColumn(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize()
                .background(AppColors.Background)
                .pointerInput(Unit) {
                    // A tap anywhere on the list drops focus from any text field, which lets the
                    // soft keyboard close without the user pressing a button.
                    detectTapGestures {
                        focusManager.clearFocus()
                    }
                },
            contentPadding = PaddingValues(bottom = 16.dp),
        ) {
            // This extension adds the digit rows to the list; edits made in those rows go through
            // the same viewModel and state passed to this screen.
            bettingListContent(
                title = title,
                isEditable = isEditable,
                focusManager = focusManager,
                state = state,
                viewModel = viewModel,
            )
        }

        // Every other submitResult leaves the list fully interactive.
        if (state.submitResult == BidResult4.Loading) {
            // Dimmed overlay that swallows touches on the list underneath
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.4f))
                    .clickable(enabled = false) { },
                contentAlignment = Alignment.Center,
            ) {
                Card(shape = RoundedCornerShape(12.dp), colors = CardDefaults.cardColors(containerColor = Color.White)) {
                }
            }
        }
    }
}
