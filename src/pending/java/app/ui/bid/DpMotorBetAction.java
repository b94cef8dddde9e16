package app.ui.bid;

import androidx.lifecycle.ViewModelKt;

import com.dorvatec.sattamatka.ui.screens.bid.DpMotorMessage;
import com.dorvatec.sattamatka.ui.screens.bid.DpMotorState;
import com.dorvatec.sattamatka.ui.screens.bid.DpMotorViewModel;
import com.dorvatec.sattamatka.ui.screens.bid.SubmitBetsContinuation;

import coroutines.CoroutineBuilders;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * Kind 0 clears the current message. Any other kind validates the form and submits it.
 */
public final class DpMotorBetAction implements Function0 {
    public final DpMotorViewModel $viewModel;
    public final int $kind;

    public DpMotorBetAction(DpMotorViewModel dpMotorViewModel, int kind) {
        this.$kind = kind;
        this.$viewModel = dpMotorViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                DpMotorViewModel dpMotorViewModel = this.$viewModel;
                // The copy changes only the message field and keeps every other field.
                dpMotorViewModel.setState(DpMotorState.copy$default(dpMotorViewModel.getState(), null, false, false, null, null, null, null, 0.0d, null, false, DpMotorMessage.NoDpMotorMessage.INSTANCE, null, 12287));
                return Unit.INSTANCE;
            default:
                DpMotorViewModel dpMotorViewModel2 = this.$viewModel;
                // This snapshot is what gets checked and what the submit job receives. Later edits
                // do not reach a submit that is already running.
                final DpMotorState state = dpMotorViewModel2.getState();
                // An empty bet list is reported before the points are looked at.
                if (state.betList.isEmpty()) {
                    dpMotorViewModel2.setState(DpMotorState.copy$default(dpMotorViewModel2.getState(), null, false, false, null, null, null, null, 0.0d, "Add at least one panna", false, null, null, 15359));
                    return Unit.INSTANCE;
                }
                Double parsedPoints = StringsKt.toDoubleOrNull(state.points);
                // Empty, non-numeric, zero and negative points are rejected. For example, "10"
                // passes, while "0", "-5" and "abc" give "Enter valid points".
                if (parsedPoints == null || parsedPoints.doubleValue() <= 0.0d) {
                    dpMotorViewModel2.setState(DpMotorState.copy$default(dpMotorViewModel2.getState(), null, false, false, null, null, null, null, 0.0d, "Enter valid points", false, null, null, 15359));
                    return Unit.INSTANCE;
                }
                CoroutineBuilders.launch(ViewModelKt.getViewModelScope(dpMotorViewModel2), null, null, new SubmitBetsContinuation(state, dpMotorViewModel2, null), 3);
                return Unit.INSTANCE;
        }
    }
}
