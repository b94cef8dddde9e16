/*
 * Draws the cycle pana sticky total bar, showing the running total and any input error, and
 * enables submitting only when the form is complete.
 */
package com.dorvatec.sattamatka.ui.screens.bid

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui.bid.BidActionHandler
import app.ui.bid.StickyTotalBar

@Composable
fun CyclePanaSubmitButtonContent(state: CyclePanaState, isFormComplete: Boolean, viewModel: CyclePanaViewModel) {
    val buttonText = if (state.submitResult == BidOutcome.Placing) "PLACING..." else "SUBMIT"
    // Keying on viewModel keeps one handler across recompositions.
    val onSubmit: () -> Unit = remember(viewModel) { BidActionHandler(viewModel, 2) }

    StickyTotalBar(
        amount = state.totalAmount,
        enabled = isFormComplete,
        subtitle = buttonText,
        onSubmit = onSubmit,
        message = state.inputError
    )
}
