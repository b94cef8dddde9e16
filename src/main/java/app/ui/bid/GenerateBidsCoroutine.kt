package app.ui.bid

import com.dorvatec.sattamatka.ui.screens.bid.SpMotorState
import com.dorvatec.sattamatka.ui.screens.bid.SpMotorViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The SP motor add (FundsActionHandler case 10): the pannas of the digits not yet entered
 * (LoadAvailableNumbersJob), then generateBids.
 */
class GenerateBidsCoroutine(
    private val viewModel: SpMotorViewModel,
    private val state: SpMotorState,
    private val digits: List<Int>,
    private val points: Double,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val pannas = withContext(Dispatchers.Default) {
            (LoadAvailableNumbersJob(viewModel, digits, state, null) as suspend CoroutineScope.() -> List<String>)(this)
        }
        generateBids(viewModel, state, pannas, points)
    }
}

suspend fun generateBids(
    viewModel: SpMotorViewModel,
    state: SpMotorState,
    pannas: List<String>,
    points: Double?
) {
    // Keep only the pannas that have not been added yet
    val availableNumbers = withContext(Dispatchers.Default) {
        // Filtering runs on the Default dispatcher, off the caller's thread. Pannas already
        // entered are dropped, so one panna never appears twice in the bet list.
        pannas.filterNot { it in state.enteredPannas }
    }

    // When nothing new remains, the bet list and total stay as they were. Only the input is
    // cleared, the message is set and generation ends.
    if (availableNumbers.isEmpty()) {
        viewModel.state = (
            viewModel.state
                .copy(
                    digitInput = "",
                    inputError = "No new pannas found (all already added)",
                    isGenerating = false
                )
        )
        return
    }

    val frontList = availableNumbers.map { number ->
        SpMotorBetEntry(points!!, number, state.session)
    }

    val updatedBids = state.betList + frontList
    val updatedEnteredPannas = state.enteredPannas + availableNumbers
    // The total is the sum of every bid's points: earlier bids keep the amount they were added at.
    val updatedTotalAmount = updatedBids.sumOf { it.points }

    viewModel.state = (
        viewModel.state
            .copy(
                digitInput = "",
                betList = updatedBids,
                enteredPannas = updatedEnteredPannas,
                totalAmount = updatedTotalAmount,
                inputError = null,
                isGenerating = false
            )
    )
}
