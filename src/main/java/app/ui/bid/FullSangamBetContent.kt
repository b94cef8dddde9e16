/*
 * Lays out the Full Sangam screen body as a white lazy column and fills it with the items built by
 * jodiBulkLazyContent. The four field states, focus manager, screen state, view model and
 * open-session flag pass through unchanged. The caller owns the four MutableState fields, so any
 * writes made through them land in the caller's state; only the fourth may hold null.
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
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ui.screens.bid.FullSangamState
import com.dorvatec.sattamatka.ui.screens.bid.FullSangamViewModel

/**
 * Scaffold content of the Full Sangam bet screen: a lazy list of the bet entry items.
 */
@Composable
fun FullSangamBetContent(
    padding: PaddingValues,
    focusManager: FocusManager,
    viewModel: FullSangamViewModel,
    canBetOpen: Boolean,
    state: FullSangamState,
    firstField: MutableState<String>,
    secondField: MutableState<String>,
    thirdField: MutableState<String>,
    fourthField: MutableState<String?>,
) {
    // Scaffold padding comes before the background, so the white fill stays inside the scaffold
    // insets, while the later horizontal padding only insets the items. Tapping empty list area
    // clears focus from any text field.
    LazyColumn(
        modifier = Modifier
            .padding(padding)
            .fillMaxSize()
            .background(Color.White)
            .padding(horizontal = 16.dp)
            .pointerInput(Unit) { detectTapGestures(onTap = { focusManager.clearFocus() }) },
        contentPadding = PaddingValues(horizontal = 0.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Arguments are positional, so their order must match jodiBulkLazyContent's parameter
        // list.
        jodiBulkLazyContent(
            firstField,
            secondField,
            thirdField,
            fourthField,
            focusManager,
            state,
            viewModel,
            canBetOpen,
        )
    }
}
