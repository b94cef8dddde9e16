package com.dorvatec.sattamatka.ui.screens.bid

import app.ui.auth.PinActionCallback

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
fun ColumnScope.RedBracketMenuContent(
    viewModel: RedBracketViewModel,
    menuState: MutableState<Boolean>
) {
    for (pair in RedBracketViewModel.DOUBLE_DIGIT_PAIRS) {
        // Remembered per viewModel and pair, so each item keeps one lambda across recompositions.
        // Clicking a pair selects it and closes the menu (PinActionCallback arm 1).
        val onClick = remember(viewModel, pair) { PinActionCallback(viewModel, pair, menuState, 1) }
        DropdownMenuItem(
            text = { Text(pair) },
            onClick = onClick
        )
    }
}
