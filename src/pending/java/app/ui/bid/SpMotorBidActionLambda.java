package app.ui.bid;

import androidx.lifecycle.ViewModelKt;

import com.dorvatec.sattamatka.ui.screens.bid.BidResult3;
import com.dorvatec.sattamatka.ui.screens.bid.SpMotorBidSubmitContinuation;
import com.dorvatec.sattamatka.ui.screens.bid.SpMotorState;
import com.dorvatec.sattamatka.ui.screens.bid.SpMotorViewModel;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Actions for the SP motor screen, picked by caseIndex. Case 0 and case 1 reset parts of the
 * state. Any other index validates the input and submits.
 */
public final class SpMotorBidActionLambda implements Function0 {
    public final SpMotorViewModel viewModel;
    public final int caseIndex;

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0: {
                SpMotorState state = viewModel.getState();
                // Passes empty strings, an empty list and set, and an Idle result. The default
                // mask decides which of these replace the current values.
                viewModel.setState(SpMotorState.copy$default(state, null, false, false, "", "", EmptyList.INSTANCE, EmptySet.INSTANCE, 0.0, null, false, BidResult3.Idle.INSTANCE, null, 11295));
                return Unit.INSTANCE;
            }
            case 1: {
                SpMotorState state = viewModel.getState();
                // Only resets the result to Idle, so the entered bets and points stay as they are.
                viewModel.setState(SpMotorState.copy$default(state, null, false, false, null, null, null, null, 0.0, null, false, BidResult3.Idle.INSTANCE, null, 12287));
                return Unit.INSTANCE;
            }
            default: {
                // Check the bet list and the points before submitting.
                SpMotorState state = viewModel.getState();
                // An empty bet list stops here with a message, before the points are parsed.
                if (state.betList.isEmpty()) {
                    viewModel.setState(SpMotorState.copy$default(viewModel.getState(), null, false, false, null, null, null, null, 0.0, "Add at least one panna", false, null, null, 15359));
                    return Unit.INSTANCE;
                }
                // Non-numeric, zero or negative points are rejected. For example, "abc" and "0"
                // fail, while "10" passes.
                Double pVal = StringsKt.toDoubleOrNull(state.points);
                double bd = pVal != null ? pVal.doubleValue() : 0.0;
                if (pVal == null || bd <= 0.0) {
                    viewModel.setState(SpMotorState.copy$default(viewModel.getState(), null, false, false, null, null, null, null, 0.0, "Enter valid points", false, null, null, 15359));
                    return Unit.INSTANCE;
                }
                // The launch runs in the view-model scope, so it is cancelled when the view model
                // is cleared. It submits the state read above, not a later one.
                CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SpMotorBidSubmitContinuation(state, viewModel, null));
                return Unit.INSTANCE;
            }
        }
    }

    public SpMotorBidActionLambda(SpMotorViewModel spMotorViewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        viewModel = spMotorViewModel;
    }
}
