/*
 * Draws the cycle pana bet screen from the focus manager, state snapshot, view model and submit
 * flag it was built with. Calling the instance with the scaffold padding lays out a scrolling
 * column, whose items come from BidScreenContent fed the same four values, and installs a tap
 * handler built from the focus manager. While the state's submit result is Placing, a dimmed layer
 * and a centered card are stacked over the column. The inputs are fixed vals, so a changed state
 * only shows through a new instance.
 */
package com.dorvatec.sattamatka.ui.screens.bid

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import app.ui.bid.BidScreenContent
import app.ui.bid.BalanceCard
import app.ui.bid.TapClearFocusCoroutine
import com.dorvatec.sattamatka.ui.theme.AppColors

class CyclePanaBetContent(
    private val focusManager: FocusManager,
    private val state: CyclePanaState,
    private val viewModel: CyclePanaViewModel,
    private val canSubmit: Boolean,
) {

    /**
     * As an operator invoke, an instance is called like a composable function, for example
     * content(innerPadding).
     */
    @Composable operator fun invoke(innerPadding: PaddingValues) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            LazyColumn(
                modifier = Modifier.padding(innerPadding).fillMaxSize().background(AppColors.background)
                    .pointerInput(Unit, TapClearFocusCoroutine(focusManager)),
                contentPadding = PaddingValues(bottom = 16.dp),
                content = BidScreenContent(
                    focusManager,
                    state,
                    viewModel,
                    canSubmit,
                ),
            )
            // Dims the screen and swallows touches while bets are being placed.
            if (state.submitResult == BidOutcome.Placing) {
                // Declared after the LazyColumn, so Box draws it above the list.
                Box(
                    modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.4f))
                        .clickable(enabled = false, onClick = {}),
                    contentAlignment = Alignment.Center,
                ) {
                    Card(
                        shape = RoundedCornerShape(12.dp),
                        colors = CardDefaults.cardColors(containerColor = Color.White),
                        content = BalanceCard.submittingBetsCard,
                    )
                }
            }
        }
    }
}
