/*
 * Renders the scrollable body of a bet screen from a state holder, a focus manager and a view
 * model that the caller supplies at construction. Calling the instance with the scaffold's padding
 * lays out one LazyColumn and hands all item creation to build, passing the same three values and
 * a starting index of 0.
 */
package app.ui.bid

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ui.screens.bid.BidUiState
import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel

/**
 * Body of the Jodi bulk bet screen: a white, padded LazyColumn whose items
 * are built by [BidListBuilder].
 */
class JodiBulkBetList(
    val state: State<BidUiState>,
    val focusManager: FocusManager,
    val bidViewModel: BidViewModel
) {

    @Composable
    operator fun invoke(padding: PaddingValues) {
        // The outer padding comes before fillMaxSize and background, so the white fill stops at
        // the scaffold insets while the 16dp horizontal padding sits inside it. The content lambda
        // is remembered with the State holder as a key, not its current value, so the lambda is
        // kept until one of the three objects is replaced.
        LazyColumn(
            modifier            = Modifier
                .padding(padding)
                .fillMaxSize()
                .background(Color.White)
                .padding(horizontal = 16.dp),
            contentPadding      = PaddingValues(vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            content             = remember(state, bidViewModel, focusManager) {
                { build(bidViewModel, focusManager, state, 0) }
            }
        )
    }
}
