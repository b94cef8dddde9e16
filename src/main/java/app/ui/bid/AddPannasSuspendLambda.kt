/*
 * Adds DP motor bets for a list of pannas. It filters the pannas on the default dispatcher, then
 * either reports that none are new or adds one bet per new panna at the given points and updates
 * the total. AddPannasSuspendLambda only forwards to addPannas, and both paths clear the digit
 * input and the generating flag.
 */
package app.ui.bid

import com.dorvatec.sattamatka.ui.screens.bid.DpMotorViewModel
import com.dorvatec.sattamatka.ui.screens.bid.DpMotorState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The DP motor add (FundsActionHandler case 7): addPannas for the digits. */
class AddPannasSuspendLambda(
    private val viewModel: DpMotorViewModel,
    private val state: DpMotorState,
    private val digits: List<Int>,
    private val points: Double,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = addPannas(viewModel, state, digits, points)
}

internal suspend fun addPannas(viewModel: DpMotorViewModel, state: DpMotorState, pannas: List<Int>, points: Double) {
    @Suppress("UNCHECKED_CAST")
    val newBets = withContext(Dispatchers.Default) { (FilterBetNumbersCoroutine(viewModel, ArrayList(pannas), state, null) as suspend CoroutineScope.() -> List<String>)(this) }
    if (newBets.isEmpty()) {
        viewModel.state = viewModel.state.copy(digitInput = "", inputError = "No new pannas found (all already added)", isGenerating = false)
        return
    }
    // Each new bet takes its session from the passed state, not from the current viewModel.state.
    val updatedBets = newBets.map { DpMotorBetEntry(it, points, state.session) }
    // Both lists start from the passed state, and the copy below writes them over whatever betList
    // and enteredPannas viewModel.state holds.
    val allBets = state.betList + updatedBets
    val allPannas = state.enteredPannas + newBets
    // The total is the sum of every bet's points: earlier bets keep the amount they were added at.
    val totalAmount = allBets.sumOf { it.points }
    viewModel.state = viewModel.state.copy(digitInput = "", betList = allBets, enteredPannas = allPannas, totalAmount = totalAmount, inputError = null, isGenerating = false)
}
