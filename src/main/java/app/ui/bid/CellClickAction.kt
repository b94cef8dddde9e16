/*
 * A click handler that toggles one cycle pana in the view model's selection. It reads the state
 * when clicked and writes back a copy.
 */
package app.ui.bid

import com.dorvatec.sattamatka.ui.screens.bid.CyclePanaViewModel

/**
 * A cycle pana cell's click (BidItemsContent kind 0): while [enabled], [cp] is put into or taken out
 * of the selection, and the input error is cleared, as in [CyclePanaCellRow].
 */
class CellClickAction(
    private val kind: Int,
    private val viewModel: CyclePanaViewModel,
    private val enabled: Boolean,
    private val cp: String,
) : () -> Unit {
    override fun invoke() {
        if (enabled) {
            val current = viewModel.state
            // Example: with "123" selected, a tap on "123" drops it and a tap on "456" adds it;
            // while disabled, a tap changes nothing.
            val selected = if (cp in current.selectedCps) current.selectedCps - cp else current.selectedCps + cp
            viewModel.state = current.copy(selectedCps = selected, inputError = null)
        }
    }
}
