/*
 * Binds a view model and one number string into a no-argument callback: mode 0 sets that string as
 * the amount, any other mode toggles it as a digit, and each call returns Unit.
 */
package app.ui.bid;

import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class BidViewModelAction implements Function0 {

    public final int mode; public final BidViewModel viewModel;
    public final String number;

    public BidViewModelAction(BidViewModel bidViewModel, String number, int mode) {
        this.mode = mode;
        this.viewModel = bidViewModel;
        this.number = number;
    }

    @Override
    public Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                viewModel.setAmount(number);
                return unit;
            }
            default: {
                viewModel.toggleDigit(number);
                return unit;
            }
        }
    }
}
