/*
 * Wraps three click actions on a half sangam view model behind one Function0. Modes 0 and 1 both
 * clear the view model's submit result. Any other mode starts a bid submission in the view model's
 * coroutine scope, so that work is cancelled along with the view model.
 */
package app.ui.bid;

import com.dorvatec.sattamatka.ui.screens.bid.HalfSangamState;
import com.dorvatec.sattamatka.ui.screens.bid.HalfSangamViewModel;
import com.dorvatec.sattamatka.ui.screens.bid.PlaceHalfSangamBidAction;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class HalfSangamActionLambda implements Function0<Unit> {
    public final int mode;
    public final HalfSangamViewModel viewModel;

    public HalfSangamActionLambda(HalfSangamViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke() {
        switch (this.mode) {
            case 0:
                this.viewModel.resetSubmitResult();
                return Unit.INSTANCE;
            case 1:
                this.viewModel.resetSubmitResult();
                return Unit.INSTANCE;
            default:
                HalfSangamViewModel viewModel = this.viewModel;
                HalfSangamState uiState = viewModel.getUiState();
                // Submit only when there are bids and no submission is running.
                if (!uiState.bids.isEmpty() && !uiState.isSubmitting) {
                    // launch returns at once, and PlaceHalfSangamBidAction runs afterwards in the
                    // view model scope; this click does not wait for it.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlaceHalfSangamBidAction(viewModel, null));
                }
                return Unit.INSTANCE;
        }
    }
}
