/*
 * Handles a click by switching on kind. Kind 0 toggles a pana in a CyclePanaViewModel's selection,
 * but only when enabled. Any other kind passes a coupon's code to a callback, but only when not
 * enabled.
 */
package app.ui.bid

import com.dorvatec.sattamatka.data.remote.dto.CouponItem
import com.dorvatec.sattamatka.ui.screens.bid.CyclePanaViewModel

class BetClickAction(val kind: Int, val target: Any, val enabled: Boolean, val argument: Any) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                if (enabled) {
                    val viewModel = target as CyclePanaViewModel
                    val cp = argument as String
                    val selected = viewModel.state.selectedCps
                    // Toggle the pana in the current selection
                    val updated = if (selected.contains(cp)) selected - cp else selected + cp
                    // The contains check means a pana is never appended twice. For example,
                    // clicking "123" on a selection of ["123"] empties it. The new selection goes
                    // in as a fresh state copy.
                    viewModel.state = viewModel.state.copy(selectedCps = updated)
                }
            }
            else -> {
                if (!enabled) {
                    (target as Function1<String, Unit>).invoke((argument as CouponItem).code)
                }
            }
        }
    }
}
