package app.jackpot.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.dorvatec.sattamatka.domain.model.JackpotMarket
import com.dorvatec.sattamatka.ui.screens.jackpot.JackpotViewModel
import kotlinx.coroutines.flow.update

/**
 * A jackpot game's cell of a grid (NavigationCallbacks kind 4): the market's card; a tap puts the
 * game on the bet slip, emptied, as SelectMarketCoroutine does. [state] is the screen's state the grid was built from.
 */
@Composable
fun JackpotGameCard(game: JackpotMarket, model: JackpotViewModel, state: State<*>) {
    JackpotMarketCard(game) {
        model.ticketFilterState.update {
            it.copy(successMessage = null, error = null, selectedMarket = game, betAmounts = emptyMap(), totalAmount = 0.0, invalidCells = emptySet())
        }
    }
}
