/*
 * Lays out the SpDpTp bid list in a full-size scrolling column and, while a bet is submitting,
 * covers it with a dimmed layer holding a progress spinner. The rows come from the shared
 * bidListContent builder, which receives the state, view model, focus manager, game name and
 * isEnabled flag. This composable adds only the layout around it, the tap-to-clear-focus handling
 * and the overlay.
 */
package com.dorvatec.sattamatka.ui.screens.bid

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
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ui.theme.AppTheme
import app.ui.bid.bidListContent

@Composable
internal fun SpDpTpBetContent(
    padding: PaddingValues,
    state: SpDpTpState,
    viewModel: SpDpTpViewModel,
    focusManager: FocusManager,
    gameName: String,
    isEnabled: Boolean,
) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        LazyColumn(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize()
                .background(AppTheme.AppColors.Background)
                .pointerInput(Unit) {
                    // Tapping the list clears focus, which closes the keyboard opened by an amount
                    // field. Keyed on Unit, the detector is set up once and keeps the focusManager
                    // it first captured.
                    detectTapGestures(onTap = { focusManager.clearFocus() })
                },
            contentPadding = PaddingValues(bottom = 16.dp)
        ) {
            bidListContent(
                state = state,
                gameName = gameName,
                viewModel = viewModel,
                focusManager = focusManager,
                isEnabled = isEnabled
            )
        }

        // The overlay appears only while submitResult equals SubmitInProgress. It comes after the
        // LazyColumn in the Box, so it draws over the list.
        if (state.submitResult == BetResult.SubmitInProgress) {
            // A full-size layer of black at 40% alpha dims the whole screen area, and a white
            // rounded card in its centre holds the spinner.
            Box(
                Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.4f))
                    .clickable(enabled = false, onClick = {}),
                contentAlignment = Alignment.Center
            ) {
                Card(
                    shape = RoundedCornerShape(12.dp),
                    colors = CardDefaults.cardColors(containerColor = Color.White)
                ) {
                    CircularProgressIndicator(Modifier.padding(24.dp))
                }
            }
        }
    }
}
