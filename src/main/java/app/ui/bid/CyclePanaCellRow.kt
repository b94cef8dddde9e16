/*
 * Lays out one row of cycle pana cells at equal widths and turns each tap into a toggle of that CP
 * in the view model's selection. The selected look of a cell comes from the state parameter. The
 * toggle reads viewModel.state at the moment of the tap.
 */
package app.ui.bid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ui.screens.bid.CyclePanaCell
import com.dorvatec.sattamatka.ui.screens.bid.CyclePanaState
import com.dorvatec.sattamatka.ui.screens.bid.CyclePanaViewModel

/**
 * One row of up to five CP cells (the cycle pana row of BidItemsContent). While the session takes
 * bets a tap selects or unselects the CP; a short last row is padded so cells keep their width.
 */
@Composable
fun CyclePanaCellRow(row: List<String>, state: CyclePanaState, enabled: Boolean, viewModel: CyclePanaViewModel) {
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        for (cp in row) {
            // The click reads viewModel.state rather than the captured state, so two quick taps
            // each start from the latest selection.
            CyclePanaCell(cp, cp in state.selectedCps, {
                if (enabled) {
                    val current = viewModel.state
                    val selected = if (cp in current.selectedCps) current.selectedCps - cp else current.selectedCps + cp
                    // Any toggle clears inputError, so a stale message goes away as soon as the
                    // selection changes.
                    viewModel.state = current.copy(selectedCps = selected, inputError = null)
                }
            }, Modifier.weight(1f))
        }
        // A row of 3 gets 2 spacers of weight 1, so each cell keeps a fifth of the width; a row of
        // 5 or more gets no spacers.
        repeat(5 - row.size) { Spacer(Modifier.weight(1f)) }
    }
}
