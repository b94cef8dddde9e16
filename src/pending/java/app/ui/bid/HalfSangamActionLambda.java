package app.ui.bid;

import com.dorvatec.sattamatka.ui.screens.bid.HalfSangamState;
import com.dorvatec.sattamatka.ui.screens.bid.HalfSangamViewModel;
import com.dorvatec.sattamatka.ui.screens.bid.PlaceHalfSangamBidAction;

/**
 * Click handler for the half sangam screen. Modes 0 and 1 both reset the view model, and any other
 * mode tries to submit.
 */
public final class HalfSangamActionLambda implements n4.a_2 {
    public final int mode;
    public final HalfSangamViewModel viewModel;

    public HalfSangamActionLambda(HalfSangamViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.viewModel.reset();
                return V3.l0_2.a;
            case 1:
                this.viewModel.reset();
                return V3.l0_2.a;
            default:
                HalfSangamViewModel viewModel = this.viewModel;
                HalfSangamState uiState = viewModel.getUiState();
                // Submit only when there are bids and no submission is running.
                if (!uiState.bids.isEmpty() && !uiState.isSubmitting) {
                    z4.J_2.m(androidx.lifecycle.c0_2.a(viewModel), null, null, new PlaceHalfSangamBidAction(viewModel, null), 3);
                }
                // This line is also reached when the check fails, so such a tap changes nothing
                // and shows nothing.
                return V3.l0_2.a;
        }
    }
}
