/*
 * Lays out the Red Bracket body as a Box holding a scrolling bet list and, while
 * uiState.submitResult is Submitting, a dimmed layer with a spinner card. The list takes the
 * Scaffold's padding and adds its rows through bidListContent, which receives the view model and
 * the enabled flag. The overlay is declared after the list, so it is drawn on top of it.
 */
package com.dorvatec.sattamatka.ui.screens.bid

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.ui.theme.AppColors
import app.ui.bid.bidListContent
import app.ui.bid.detectTapToClearFocus

// Red Bracket screen body: the bet list, plus an overlay while a bid is being submitted.
@Composable
internal fun RedBracketBetScreenContent(
    focusManager: FocusManager,
    uiState: RedBracketState,
    viewModel: RedBracketViewModel,
    dateText: String,
    enabled: Boolean,
    padding: PaddingValues
) {
    // The Scaffold padding goes on the list rather than on this Box, so the overlay fills the
    // entire content area instead of only the list's padded region.
    Box(
        modifier = Modifier
            .fillMaxSize()
    ) {
        LazyColumn(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize()
                .background(AppColors.background)
                .pointerInput(Unit) { detectTapToClearFocus(focusManager) },
            contentPadding = PaddingValues(bottom = 16.dp)
        ) {
            bidListContent(
                focusManager = focusManager,
                uiState = uiState,
                viewModel = viewModel,
                dateText = dateText,
                canBetOpen = enabled
            )
        }

        // Submission blocker
        if (uiState.submitResult == BidResult2.Submitting) {
            // Fills the Box, darkens everything beneath it with 40% black and centers the progress
            // card; its clickable modifier is disabled and has an empty action.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.4f))
                    .clickable(enabled = false) { },
                contentAlignment = Alignment.Center
            ) {
                Card(
                    shape = RoundedCornerShape(12.dp),
                    colors = CardDefaults.cardColors(containerColor = Color.White)
                ) {
                    Row(
                        modifier = Modifier.padding(20.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(22.dp),
                            strokeWidth = 3.dp
                        )
                        Spacer(Modifier.width(12.dp))
                        // The message is fixed text; the overlay stays until a recomposition sees
                        // a submitResult other than Submitting.
                        Text(
                            "Submitting your bid…",
                            fontSize = 14.sp
                        )
                    }
                }
            }
        }
    }
}
