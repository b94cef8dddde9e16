package app.ui.bid

import com.dorvatec.sattamatka.ui.screens.bid.DpMotorViewModel
import com.dorvatec.sattamatka.ui.screens.bid.DpMotorState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun addPannas(viewModel: DpMotorViewModel, state: DpMotorState, pannas: List<String>, points: Double) {
    // Filtering runs on Dispatchers.Default, off the main thread, and state is written only after
    // it returns.
    val newBets = withContext(Dispatchers.Default) { filterBetNumbers(viewModel, pannas, state) }
    // With nothing new, the input is cleared and loading stops, but bet lists stay unchanged.
    if (newBets.isEmpty()) {
        viewModel.state = viewModel.state.copy(digitInput = "", validationError = "No new pannas found (all already added)", isLoading = false)
        return
    }
    val updatedBets = newBets.map { BidItem(points, it, state.session) }
    val allBets = state.betList + updatedBets
    val allPannas = state.enteredPannas + newBets
    val totalBets = allBets.size
    // Uses state.points rather than the points argument, e.g. "10" with 5 bets gives 50.0.
    // Non-numeric text gives 0.0.
    val totalAmount = (state.points.toDoubleOrNull() ?: 0.0) * totalBets
    viewModel.state = viewModel.state.copy(digitInput = "", betList = allBets, enteredPannas = allPannas, totalAmount = totalAmount, validationError = null, isLoading = false)
}
