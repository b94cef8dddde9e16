/*
 * Actions on the SP motor bet view model, chosen by caseIndex: 0 clears the entered bet, 1 resets
 * only the submit result, and any other value validates and then submits. Each action reads the
 * current state and writes back a full copy with some fields replaced. The copy arguments are
 * positional, so they must stay in the state's field order. Submission runs in the view model's
 * coroutine scope.
 */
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

public final class SpMotorBidActionLambda implements Function0<Unit> {
    public final SpMotorViewModel viewModel;
    public final int caseIndex;

    @Override
    public final Unit invoke() {
        switch (caseIndex) {
            case 0: {
                SpMotorState state = viewModel.getState();
                // The points and digit input become empty, the bet list and entered pannas become
                // empty collections, the total becomes 0.0, and the submit result returns to Idle.
                // The market, session, open and close flags, input error, generating flag and
                // idempotency key are kept.
                viewModel.setState(state.copy(state.getMarketId(), state.getMarketName(), state.getSession(), state.getCanBetOpen(), state.getCanBetClose(), "", "", EmptyList.INSTANCE, EmptySet.INSTANCE, 0.0, state.getInputError(), state.isGenerating(), BidResult3.Idle.INSTANCE, state.getCurrentIdempotencyKey()));
                return Unit.INSTANCE;
            }
            case 1: {
                SpMotorState state = viewModel.getState();
                // Every field is carried over except the submit result, which is set back to Idle.
                viewModel.setState(state.copy(state.getMarketId(), state.getMarketName(), state.getSession(), state.getCanBetOpen(), state.getCanBetClose(), state.points, state.getDigitInput(), state.betList, state.enteredPannas, state.totalAmount, state.getInputError(), state.isGenerating(), BidResult3.Idle.INSTANCE, state.getCurrentIdempotencyKey()));
                return Unit.INSTANCE;
            }
            default: {
                // Check the bet list and the points before submitting.
                SpMotorState state = viewModel.getState();
                // An empty bet list sets the input error Add at least one panna and returns
                // without reading the points.
                if (state.betList.isEmpty()) {
                    viewModel.setState(state.copy(state.getMarketId(), state.getMarketName(), state.getSession(), state.getCanBetOpen(), state.getCanBetClose(), state.points, state.getDigitInput(), state.betList, state.enteredPannas, state.totalAmount, "Add at least one panna", state.isGenerating(), state.getSubmitResult(), state.getCurrentIdempotencyKey()));
                    return Unit.INSTANCE;
                }
                // The points must parse as a number above zero. Text abc gives null and text 0
                // gives 0.0, and both set Enter valid points, while text 10 gives 10.0 and passes.
                Double pVal = StringsKt.toDoubleOrNull(state.points);
                double bd = pVal != null ? pVal.doubleValue() : 0.0;
                if (pVal == null || bd <= 0.0) {
                    viewModel.setState(state.copy(state.getMarketId(), state.getMarketName(), state.getSession(), state.getCanBetOpen(), state.getCanBetClose(), state.points, state.getDigitInput(), state.betList, state.enteredPannas, state.totalAmount, "Enter valid points", state.isGenerating(), state.getSubmitResult(), state.getCurrentIdempotencyKey()));
                    return Unit.INSTANCE;
                }
                // When validation passes, the state is left unchanged here. The submit coroutine
                // gets the snapshot read above and runs in viewModelScope, so it is cancelled
                // together with the view model.
                CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SpMotorBidSubmitContinuation(state, viewModel, null));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * caseIndex is not range-checked, so any value other than 0 or 1 selects the submit branch.
     */
    public SpMotorBidActionLambda(SpMotorViewModel spMotorViewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        viewModel = spMotorViewModel;
    }
}
