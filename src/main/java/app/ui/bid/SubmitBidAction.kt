/*
 * Validates the open, close and points text inputs of a Half Sangam bid and stores it in the
 * view-model's bid list keyed by its open and close values. `invoke` picks digit-plus-panna or
 * panna-plus-digit checks from `openDigitMode`. Each check returns an error message or null, and
 * that result goes into `errorState`. A valid bid goes through `addBid`, which updates
 * `viewModel.uiState` and empties only the open and close inputs.
 */
package app.ui.bid

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import com.dorvatec.sattamatka.ui.screens.bid.HalfSangamViewModel

/**
 * Validates the Half Sangam inputs and adds or replaces the bid in the view-model.
 *
 * On a validation failure the message is written to `errorState`; on success the
 * open and close inputs are cleared and the error is reset. Focus is cleared afterwards.
 */
internal class SubmitBidAction(
    private val focusManager: FocusManager,
    private val openDigitMode: Boolean,
    private val viewModel: HalfSangamViewModel,
    private val errorState: MutableState<String?>,
    private val openInput: MutableState<String>,
    private val closeInput: MutableState<String>,
    private val pointsInput: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        errorState.value = null
        errorState.value = if (openDigitMode) {
            submitOpenDigit()
        } else {
            submitOpenPanna()
        }
        focusManager.clearFocus()
    }

    /**
     * Runs the checks in order and returns on the first failure, so only one message shows at a
     * time.
     */
    private fun submitOpenDigit(): String? {
        val digit = openInput.value.toIntOrNull()
        when {
            // `toIntOrNull` ignores leading zeros, so "07" passes as 7, while "" or "x" gives null
            // and fails.
            digit == null || digit !in 0..9 -> return "Open Digit must be 0-9"
        }

        val centerPanna = closeInput.value
        when {
            // The panna stays a string so a leading zero counts, for example "012" has length 3.
            centerPanna.length != 3 || !centerPanna.all(Char::isDigit) -> {
                return "Close Panna must be exactly 3 digits"
            }
        }

        val points = pointsInput.value.toIntOrNull()
        when {
            points == null || points < 10 -> return "Points must be at least 10"
        }

        // Also requires `sangamType` to be TYPE_A and `isValidPana` to accept the panna, so a mode
        // that does not match the type gives only the generic message.
        if (
            viewModel.uiState.sangamType != BidType.TYPE_A ||
            digit !in 0..9 ||
            !HalfSangamViewModel.isValidPana(centerPanna) ||
            points < 10
        ) {
            return "Failed to add bid"
        }

        // For digit 4 and panna "123" the id is "4-123", and submitting the same pair again
        // replaces the earlier amount.
        addBid(
            id = "$digit-$centerPanna",
            openValue = digit.toString(),
            closeValue = centerPanna,
            points = points,
        )
        return null
    }

    private fun submitOpenPanna(): String? {
        val openPanna = openInput.value
        when {
            openPanna.length != 3 || !openPanna.all(Char::isDigit) -> {
                return "Open Panna must be exactly 3 digits"
            }
        }

        val closeDigit = closeInput.value.toIntOrNull()
        when {
            closeDigit == null || closeDigit !in 0..9 -> return "Close Digit must be 0-9"
        }

        val points = pointsInput.value.toIntOrNull()
        when {
            points == null || points < 10 -> return "Points must be at least 10"
        }

        // Mirrors the open-digit check but requires TYPE_B.
        if (
            viewModel.uiState.sangamType != BidType.TYPE_B ||
            !HalfSangamViewModel.isValidPana(openPanna) ||
            closeDigit !in 0..9 ||
            points < 10
        ) {
            return "Failed to add bid"
        }

        addBid(
            id = "$openPanna-$closeDigit",
            openValue = openPanna,
            closeValue = closeDigit.toString(),
            points = points,
        )
        return null
    }

    // Replaces a bid with the same id, otherwise appends it.
    private fun addBid(id: String, openValue: String, closeValue: String, points: Int) {
        val currentState = viewModel.uiState
        val newBid = HalfSangamBidUi(
            id = id,
            openValue = openValue,
            closeValue = closeValue,
            amount = points,
        )
        // `indexOfFirst` returns -1 when no bid has this id, and the bid is then appended.
        val updatedBids = currentState.bids.indexOfFirst { bid -> bid.id == id }.let { index ->
            if (index >= 0) {
                currentState.bids.toMutableList().also { list -> list[index] = newBid }
            } else {
                currentState.bids + newBid
            }
        }
        viewModel.uiState = currentState.copy(bids = updatedBids)
        // The points input is left as it is, so the next bid can reuse the same points.
        openInput.value = ""
        closeInput.value = ""
    }
}
