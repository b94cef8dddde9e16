package com.dorvatec.sattamatka.ui.screens.bid

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui.bid.BidActionHandler
import components.StickyTotalBar

@Composable
fun CyclePanaSubmitButtonContent(state: CyclePanaState, isFormComplete: Boolean, viewModel: CyclePanaViewModel) {
    val buttonText = if (state.submitResult == CyclePanaBidOutcome.Placing) "PLACING..." else "SUBMIT"
    // Keyed on viewModel, so the handler is rebuilt only when the view model changes, not on every
    // recomposition.
    val onSubmit: () -> Unit = remember(viewModel) { BidActionHandler(viewModel, 2) }

    StickyTotalBar(
        totalAmount = state.totalAmount,
        enabled = isFormComplete,
        buttonText = buttonText,
        onSubmit = onSubmit,
        error = state.inputError
    )
}
