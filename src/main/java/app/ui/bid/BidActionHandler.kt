/*
 * Maps a numeric action id to one state change on a CyclePanaViewModel, so one instance can be
 * used as a no-argument callback. Submission passes a state snapshot to PlaceBetsCoroutine2 in the
 * view model's scope.
 */
package app.ui.bid

import androidx.lifecycle.viewModelScope
import com.dorvatec.sattamatka.ui.screens.bid.BidOutcome
import androidx.lifecycle.viewModelScope
import com.dorvatec.sattamatka.ui.screens.bid.CyclePanaViewModel
import com.dorvatec.sattamatka.ui.screens.bid.PlaceBetsCoroutine2
import kotlinx.coroutines.launch

class BidActionHandler(
    private val viewModel: CyclePanaViewModel,
    private val actionId: Int
) : () -> Unit {
    override fun invoke() {
        // Id 0 clears the form, 1 resets only submitResult, 2 submits, and any other id adds bets.
        // For new bets, points must parse above zero and a CP must be selected, otherwise only
        // inputError changes. New entries replace ones with the same CP and session: 128/OPEN at
        // 10, with 128 and 137 selected at 20, leaves both at 20, and the total is recomputed.
        when (actionId) {
            0 -> { val state = viewModel.state; viewModel.state = state.copy(points = "", selectedCps = emptySet(), betList = emptyList(), totalAmount = 0.0, submitResult = BidOutcome.Idle) }
            1 -> { val state = viewModel.state; viewModel.state = state.copy(submitResult = BidOutcome.Idle) }
            // With an empty bet list, nothing is launched and only inputError is set.
            2 -> { val currentState = viewModel.state; if (currentState.betList.isEmpty()) viewModel.state = currentState.copy(inputError = "Add at least one bet first") else viewModel.viewModelScope.launch { PlaceBetsCoroutine2(null, currentState, viewModel).run() } }
            else -> { val currentState = viewModel.state; val pointsValue = currentState.points.toDoubleOrNull(); if (pointsValue == null || pointsValue <= 0) { viewModel.state = currentState.copy(inputError = "Enter valid points"); return }; if (currentState.selectedCps.isEmpty()) { viewModel.state = currentState.copy(inputError = "Select at least one CP number"); return }; val entries = currentState.selectedCps.map { cp -> CyclePanaBetEntry(cp, pointsValue, currentState.session) }; val existingMap = currentState.betList.associateBy { "${it.cp}_${it.session}" }; val merged = currentState.betList.filterNot { it.cp in currentState.selectedCps && it.session == currentState.session } + entries; val totalPoints = CyclePanaViewModel.calculatePoints(merged); viewModel.state = currentState.copy(betList = merged, selectedCps = emptySet(), totalAmount = totalPoints, inputError = null) }
        }
    }
}
