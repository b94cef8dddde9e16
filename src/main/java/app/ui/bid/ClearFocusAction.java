/*
 * Click handler that adds the typed bids to the view model and then clears keyboard focus. Both
 * kind values run the same two steps in the same order.
 */
package app.ui.bid;

import androidx.compose.ui.focus.FocusManager;

import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearFocusAction implements Function0<Unit> {
    public final FocusManager focusManager;
    public final int kind;
    public final BidViewModel viewModel;

    /**
     * kind only selects a switch branch, and both branches behave the same.
     */
    public ClearFocusAction(BidViewModel bidViewModel, FocusManager focusManager, int kind) {
        this.kind = kind;
        this.viewModel = bidViewModel;
        this.focusManager = focusManager;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.addBidsFromInput();
                // Passing false asks for a non-forced focus clear, which happens after the bids
                // have already been taken from the input.
                this.focusManager.clearFocus(false);
                return Unit.INSTANCE;
            default:
                this.viewModel.addBidsFromInput();
                this.focusManager.clearFocus(false);
                return Unit.INSTANCE;
        }
    }
}
