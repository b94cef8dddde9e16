/*
 * Zero-argument actions over a SpDpTpViewModel, picked by variant. Variants 0 to 2 read the
 * current SpDpTpState and write back a copy: 0 clears the entry, 1 clears the submit result, and 2
 * either reports an empty bet list or launches the bet placement coroutine. Variants 3 and 4
 * toggle the SP and DP checks, and any other value toggles TP.
 */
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

public final class SpDpTpActionLambda implements Function0<Unit> {

    // Selects which of the lambda bodies below runs
    public final int variant;

    public final SpDpTpViewModel viewModel;

    public SpDpTpActionLambda(SpDpTpViewModel spDpTpViewModel, int i) {
        this.variant = i;
        this.viewModel = spDpTpViewModel;
    }

    @Override
    public final Unit invoke() {
        switch (this.variant) {
            case 0:
        SpDpTpViewModel spDpTpViewModel = this.viewModel;
        SpDpTpState s0 = spDpTpViewModel.getState();
        // Clears points to "", unticks SP, DP and TP, empties the bet list, sets the total to 0.0
        // and sets the result back to Idle. Market, session, open/close flags, selected digit,
        // input error and idempotency key are kept.
        spDpTpViewModel.setState(s0.copy(s0.getMarketId(), s0.getMarketName(), s0.getSession(), s0.getCanBetOpen(), s0.getCanBetClose(), s0.getSelectedDigit(), "", false, false, false, EmptyList.INSTANCE, 0.0d, s0.getInputError(), BetResult.Idle.INSTANCE, s0.getCurrentIdempotencyKey()));
        return Unit.INSTANCE;
            case 1:
        SpDpTpViewModel spDpTpViewModel2 = this.viewModel;
        SpDpTpState s1 = spDpTpViewModel2.getState();
        // Only the submit result changes, to Idle; every other field is copied over.
        spDpTpViewModel2.setState(s1.copy(s1.getMarketId(), s1.getMarketName(), s1.getSession(), s1.getCanBetOpen(), s1.getCanBetClose(), s1.getSelectedDigit(), s1.getPoints(), s1.getCheckSp(), s1.getCheckDp(), s1.getCheckTp(), s1.betList, s1.getTotalAmount(), s1.getInputError(), BetResult.Idle.INSTANCE, s1.getCurrentIdempotencyKey()));
        return Unit.INSTANCE;
            case 2:
        SpDpTpViewModel spDpTpViewModel3 = this.viewModel;
        SpDpTpState state = spDpTpViewModel3.getState();
        // With no bets, the message "Add at least one bet first" goes into inputError and nothing
        // is launched. Otherwise PlaceBetsCoroutine runs in the view model's scope with the state
        // read here.
        if (state.betList.isEmpty()) {
            spDpTpViewModel3.setState(state.copy(state.getMarketId(), state.getMarketName(), state.getSession(), state.getCanBetOpen(), state.getCanBetClose(), state.getSelectedDigit(), state.getPoints(), state.getCheckSp(), state.getCheckDp(), state.getCheckTp(), state.betList, state.getTotalAmount(), "Add at least one bet first", state.getSubmitResult(), state.getCurrentIdempotencyKey()));
        } else {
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
