/*
 * Handles the odd/even bid screen's actions by number. Each action reads the view model's UI state
 * and writes back a changed copy. Action 0 resets the form, 1 clears the submit result, and 2
 * submits the bet list in the view model's scope. Actions 3 and 4 toggle the open and close flags.
 * Any other number adds bets for the ticked digit groups after checking the points.
 */
package app.ui.bid

import com.dorvatec.sattamatka.ui.screens.bid.BidResult
import com.dorvatec.sattamatka.ui.screens.bid.OddEvenViewModel
import com.dorvatec.sattamatka.ui.screens.bid.submitBets
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class OddEvenActionHandler(
    private val viewModel: OddEvenViewModel,
    private val action: Int
) : Function0<Unit> {
    override fun invoke() {
        when (action) {
            0 -> viewModel.setUiState(
                viewModel.getUiState().copy(
                    points = "",
                    addOddDigits = false,
                    addEvenDigits = false,
                    betList = emptyList(),
                    totalAmount = 0.0,
                    submitResult = BidResult.Idle
                )
            )

            1 -> viewModel.setUiState(
                viewModel.getUiState().copy(submitResult = BidResult.Idle)
            )

            2 -> {
                val s = viewModel.getUiState()
                // An empty list stops here, before any coroutine is launched, so a submit never
                // starts without bets.
                if (s.betList.isEmpty()) {
                    viewModel.setUiState(
                        viewModel.getUiState().copy(
                            inputError = "Add at least one bet first"
                        )
                    )
                    return
                }

                // s is the state captured at click time, so edits made while the coroutine runs
                // are not part of this submit.
                viewModel.viewModelScope.launch {
                    viewModel.submitBets(s)
                }
            }

            3 -> viewModel.toggleCanBetOpen()

            4 -> viewModel.toggleCanBetClose()

            else -> {
                val s = viewModel.getUiState()
                val points = s.points.toDoubleOrNull()
                // Points parse as a Double, so "10.5" passes, while "9.99" or "abc" sets the error
                // and adds nothing.
                if (points == null || points < 10) {
                    viewModel.setUiState(
                        viewModel.getUiState().copy(
                            inputError = "Enter at least 10 points"
                        )
                    )
                    return
                }
                val addOdd = s.addOddDigits
                val addEven = s.addEvenDigits
                if (addOdd || addEven) {
                    val digits = ArrayList<String>()
                    if (addOdd) {
                        digits.addAll(listOf("1", "3", "5", "7", "9"))
                    }
                    if (addEven) {
                        digits.addAll(listOf("0", "2", "4", "6", "8"))
                    }
                    val toAdd = digits.map {
                        OddEvenBetEntry(
                            digit = it,
                            points = points,
                            session = s.session
                        )
                    }
                    val existing = s.betList
                    // Bets for the same digit and session are replaced by the new ones
                    val filtered = existing.filter {
                        !digits.contains(it.digit) || it.session != s.session
                    }
                    // The merged list is sorted with NumericFieldComparator, and the total is
                    // recomputed from it. Both group checkboxes are then cleared, so the next add
                    // needs a fresh selection. For example, with both groups ticked and 20 points,
                    // ten entries of 20 are added, replacing any earlier ones in the same session.
                    val newList = (filtered + toAdd).sortedWith(NumericFieldComparator())
                    viewModel.setUiState(
                        viewModel.getUiState().copy(
                            addOddDigits = false,
                            addEvenDigits = false,
                            betList = newList,
                            totalAmount = OddEvenViewModel.sumAmounts(newList),
                            inputError = null
                        )
                    )
                    return
                }
                // This is reached only when neither the odd nor the even group is ticked.
                viewModel.setUiState(
                    viewModel.getUiState().copy(
                        inputError = "Select at least one digit group (Odd or Even)"
                    )
                )
            }
        }
    }
}
