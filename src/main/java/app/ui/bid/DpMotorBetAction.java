/*
 * Handles two DP Motor screen actions on the view model, picked by $kind. Kind 0 copies the
 * current state with its submit result replaced by NoDpMotorMessage, which clears a shown message.
 * Any other kind validates the bet form. If validation passes, it launches SubmitBetsContinuation
 * in the view model's scope with the state read at click time.
 */
package app.ui.bid;

import androidx.lifecycle.ViewModelKt;

import com.dorvatec.sattamatka.ui.screens.bid.DpMotorMessage;
import com.dorvatec.sattamatka.ui.screens.bid.DpMotorState;
import com.dorvatec.sattamatka.ui.screens.bid.DpMotorViewModel;
import com.dorvatec.sattamatka.ui.screens.bid.SubmitBetsContinuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class DpMotorBetAction implements Function0<Unit> {
    public final DpMotorViewModel $viewModel;
    public final int $kind;

    public DpMotorBetAction(DpMotorViewModel dpMotorViewModel, int kind) {
        this.$kind = kind;
        this.$viewModel = dpMotorViewModel;
    }

    @Override
    public final Unit invoke() {
        switch (this.$kind) {
            case 0:
                DpMotorViewModel dpMotorViewModel = this.$viewModel;
                DpMotorState current = dpMotorViewModel.getState();
                // Every other field is copied unchanged, so only the submit result is reset.
                dpMotorViewModel.setState(current.copy(current.getMarketId(), current.getMarketName(), current.getSession(), current.getCanBetOpen(), current.getCanBetClose(), current.points, current.getDigitInput(), current.betList, current.getEnteredPannas(), current.totalAmount, current.getInputError(), current.isGenerating(), DpMotorMessage.NoDpMotorMessage.INSTANCE, current.getCurrentIdempotencyKey()));
                return Unit.INSTANCE;
            default:
                DpMotorViewModel dpMotorViewModel2 = this.$viewModel;
                final DpMotorState state = dpMotorViewModel2.getState();
                // An empty bet list stops submission and sets the input error text instead. All
                // other fields stay as they were.
                if (state.betList.isEmpty()) {
                    dpMotorViewModel2.setState(state.copy(state.getMarketId(), state.getMarketName(), state.getSession(), state.getCanBetOpen(), state.getCanBetClose(), state.points, state.getDigitInput(), state.betList, state.getEnteredPannas(), state.totalAmount, "Add at least one panna", state.isGenerating(), state.getSubmitResult(), state.getCurrentIdempotencyKey()));
                    return Unit.INSTANCE;
                }
                Double parsedPoints = StringsKt.toDoubleOrNull(state.points);
                if (parsedPoints == null || parsedPoints.doubleValue() <= 0.0d) {
                    dpMotorViewModel2.setState(state.copy(state.getMarketId(), state.getMarketName(), state.getSession(), state.getCanBetOpen(), state.getCanBetClose(), state.points, state.getDigitInput(), state.betList, state.getEnteredPannas(), state.totalAmount, "Enter valid points", state.isGenerating(), state.getSubmitResult(), state.getCurrentIdempotencyKey()));
                    return Unit.INSTANCE;
                }
                // The submit coroutine receives the same state snapshot that was just validated.
                // It runs in the view model's scope, so it is cancelled when the view model is
                // cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(dpMotorViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubmitBetsContinuation(state, dpMotorViewModel2, null));
                return Unit.INSTANCE;
        }
    }
}
