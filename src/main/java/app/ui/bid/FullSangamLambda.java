/*
 * Zero-argument callbacks over a FullSangamViewModel, chosen by variant. Variants 0 and 1 both
 * call resetState, and any other value tries to submit the collected bids.
 */
package app.ui.bid;

import androidx.lifecycle.ViewModelKt;
import com.dorvatec.sattamatka.ui.screens.bid.FullSangamState;
import com.dorvatec.sattamatka.ui.screens.bid.FullSangamViewModel;
import com.dorvatec.sattamatka.ui.screens.bid.PlaceSangamBatchAction;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class FullSangamLambda implements Function0 {

    // Selects which of the lambda bodies below runs
    public final int variant;

    public final FullSangamViewModel viewModel;

    public FullSangamLambda(FullSangamViewModel fullSangamViewModel, int i) {
        this.variant = i;
        this.viewModel = fullSangamViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.viewModel.resetState();
                return Unit.INSTANCE;
            case 1:
                this.viewModel.resetState();
                return Unit.INSTANCE;
            default:
        FullSangamViewModel model = this.viewModel;
        FullSangamState state = model.getUiState();
        // Submitting is skipped when the bid list is empty or the state already shows a submission
        // in progress. Otherwise PlaceSangamBatchAction is launched in the view model's scope, so
        // it is cancelled with the view model, and each accepted tap starts its own coroutine.
        if (!state.bids.isEmpty() && !state.isSubmitting) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlaceSangamBatchAction(model, null));
        }
        return Unit.INSTANCE;
        }
    }
}
