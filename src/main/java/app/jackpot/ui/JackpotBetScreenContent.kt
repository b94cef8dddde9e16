/*
 * Lays out the jackpot betting screen as one column. At the top is a header with the payout
 * multiplier and minimum bet for the current bet type. Below it sit a bet type selector and a
 * two-column scrolling grid with one cell per key in cells. A tap anywhere on the column clears
 * focus, which dismisses an open text field's keyboard. The screen reads its values from uiState,
 * and a bet type choice goes to viewModel.selectBetType, whose state change then recomposes the
 * header and grid.
 */
package app.jackpot.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ui.theme.AppTheme
import com.dorvatec.sattamatka.ui.screens.jackpot.JackpotViewModel

@Composable
internal fun JackpotBetScreenContent(
    padding: PaddingValues,
    focusManager: FocusManager,
    cells: List<String>,
    uiState: State<JackpotBetUiState>,
    viewModel: JackpotViewModel,
) {
    Column(
        modifier =
            Modifier
                .padding(padding)
                .fillMaxSize()
                .background(AppTheme.AppColors.background)
                .pointerInput(Unit) {
                    detectTapGestures(
                        onTap = { focusManager.clearFocus() },
                    )
                },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Date + payout header
        val selectedMarket = uiState.value.selectedMarket
        val currentBetType = uiState.value.selectedBetType
        // The remember is keyed on market and bet type, so the lookup reruns only when either
        // changes. find returns the first payout whose betType matches, or null when none matches
        // or no market is selected.
        val currentPayout =
            remember(selectedMarket, currentBetType) {
                selectedMarket?.payouts?.find { it.betType == currentBetType }
            }
        // When no payout is found, the header falls back to a 9.0 multiplier and a 10.0 minimum.
        JackpotDashboardComposables.dateAndPayoutHeader(
            payoutMultiplier = currentPayout?.payoutMultiplier ?: 9.0,
            minBetAmount = currentPayout?.minBetAmount ?: 10.0,
        )

        // ---- Bet Type Selector ----

        Box(
            modifier =
                Modifier
                    .padding(horizontal = 16.dp, vertical = 6.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            JackpotDashboardComposables.betTypeSelector(currentBetType, { betType -> viewModel.selectBetType(betType) })
        }

        Spacer(modifier = Modifier.height(6.dp))

        // ---- Two-Column Number Grid ----
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.weight(1f).fillMaxWidth(),
            contentPadding = PaddingValues(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalArrangement =
                Arrangement.spacedBy(
                    12.dp,
                ),
        ) {
            // Each cell receives the whole State object rather than a read value, so the cell
            // reads the amounts and invalid flags itself.
            items(cells) { cellKey ->
                JackpotDashboardComposables.numberBetCell(
                    cellKey = cellKey,
                    viewModel = viewModel,
                    state = uiState,
                    modifier = Modifier.fillMaxSize(),
                )
            }
        }
    }
}
