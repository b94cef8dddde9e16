/*
 * Checks the open panna, close panna and points held in three Compose state holders, and on
 * success adds or replaces a Full Sangam bid in the view model's UI state. The class is itself a
 * no-argument function, so it can be passed as a click handler. Each call first clears the error.
 * It stops at the first failed check, setting a message and clearing focus. Otherwise it writes a
 * new bids list back through uiState.
 */
package app.ui.bid

import androidx.compose.ui.focus.FocusManager
import com.dorvatec.sattamatka.ui.screens.bid.FullSangamViewModel

class AddBidAction(
        private val focusManager: FocusManager,
        private val viewModel: FullSangamViewModel,
        private val errorMessage: androidx.compose.runtime.MutableState<String?>,
        private val openPanna: androidx.compose.runtime.MutableState<String>,
        private val closePanna: androidx.compose.runtime.MutableState<String>,
        private val pointsInput: androidx.compose.runtime.MutableState<String>,
    ) : () -> Unit {
        override fun invoke() {
            errorMessage.value = null
            val open = openPanna.value
            // A value such as "12" or "1a3" fails here; only three characters, each a digit, pass.
            if (open.length != 3 || !open.all { it.isDigit() }) {
                errorMessage.value = "Open Panna must be exactly 3 digits"
                this.focusManager.clearFocus()
                return
            }
            val close = closePanna.value
            if (close.length != 3 || !close.all { it.isDigit() }) {
                errorMessage.value = "Close Panna must be exactly 3 digits"
                this.focusManager.clearFocus()
                return
            }
            // Blank or non-numeric text gives null, and "9" parses but is below the minimum of 10,
            // so both stop here.
            val points = pointsInput.value.toIntOrNull()
            if (points == null || points < 10) {
                errorMessage.value = "Points must be at least 10"
                this.focusManager.clearFocus()
                return
            }
            if (!FullSangamViewModel.isThreeDigits(open) || !FullSangamViewModel.isThreeDigits(close) || points < 10) {
                errorMessage.value = "Failed to add bid"
                this.focusManager.clearFocus()
            } else {
                // Open "123" and close "456" give the id "123-456", which is the key used to find
                // an existing bid for the same pair.
                val fullSangamId = "$open-$close"
                val updatedBids = this.viewModel.uiState.bids
                val newBid = FullSangamBidUi(
                    amount = points,
                    id = fullSangamId,
                    openPanna = open,
                    closePanna = close,
                )
                // A bid with the same open/close pair replaces the existing one; otherwise it is appended
                val existingIndex = updatedBids.indexOfFirst { it.id == fullSangamId }
                val updatedBids2 = if (existingIndex >= 0) {
                    updatedBids.toMutableList().also { it[existingIndex] = newBid }
                } else {
                    updatedBids + newBid
                }
                // A new state object is assigned through copy, so anything observing uiState sees
                // a changed value instead of an in-place list edit.
                this.viewModel.uiState = this.viewModel.uiState.copy(bids = updatedBids2)
                // Only the two panna fields are cleared; the points text is left as entered.
                openPanna.value = ""
                closePanna.value = ""
                errorMessage.value = null
                this.focusManager.clearFocus()
            }
        }
    }
