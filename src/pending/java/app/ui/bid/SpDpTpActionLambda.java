package app.ui.bid;

import androidx.lifecycle.ViewModelKt;
import com.dorvatec.sattamatka.ui.screens.bid.BetResult;
import com.dorvatec.sattamatka.ui.screens.bid.PlaceBetsCoroutine;
import com.dorvatec.sattamatka.ui.screens.bid.SpDpTpState;
import com.dorvatec.sattamatka.ui.screens.bid.SpDpTpViewModel;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Actions for the SP/DP/TP screen. Variants 0 and 1 rewrite state and 2 submits. Variant 3 toggles
 * SP, 4 toggles DP, and any other value toggles TP.
 */
public final class SpDpTpActionLambda implements Function0 {

    // Selects which of the lambda bodies below runs
    public final int variant;

    public final SpDpTpViewModel viewModel;

    public SpDpTpActionLambda(SpDpTpViewModel spDpTpViewModel, int i) {
        this.variant = i;
        this.viewModel = spDpTpViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
        SpDpTpViewModel spDpTpViewModel = this.viewModel;
        // Only fields whose bit is clear in the final mask take the passed values, and the rest
        // keep their current values. An argument changed without its bit has no effect.
        spDpTpViewModel.setState(SpDpTpState.copy$default(spDpTpViewModel.getState(), null, false, false, null, "", false, false, false, EmptyList.INSTANCE, 0.0d, null, BetResult.SpDpTpType.INSTANCE, null, 20511));
        return Unit.INSTANCE;
            case 1:
        SpDpTpViewModel spDpTpViewModel2 = this.viewModel;
        spDpTpViewModel2.setState(SpDpTpState.copy$default(spDpTpViewModel2.getState(), null, false, false, null, null, false, false, false, null, 0.0d, null, BetResult.SpDpTpType.INSTANCE, null, 24575));
        return Unit.INSTANCE;
            case 2:
        SpDpTpViewModel spDpTpViewModel3 = this.viewModel;
        SpDpTpState state = spDpTpViewModel3.getState();
        // An empty bet list sets an error message instead of launching a request.
        if (state.betList.isEmpty()) {
            spDpTpViewModel3.setState(SpDpTpState.copy$default(spDpTpViewModel3.getState(), null, false, false, null, null, false, false, false, null, 0.0d, "Add at least one bet first", null, null, 28671));
        } else {
            // The coroutine gets the state read before launch, so it works on the bets as they
            // were at the tap.
            BuildersKt.launch(ViewModelKt.getViewModelScope(spDpTpViewModel3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlaceBetsCoroutine(state, spDpTpViewModel3, null));
        }
        return Unit.INSTANCE;
            case 3:
        this.viewModel.toggleSp();
        return Unit.INSTANCE;
            case 4:
        this.viewModel.toggleDp();
        return Unit.INSTANCE;
            default:
        this.viewModel.toggleTp();
        return Unit.INSTANCE;
        }
    }
}
