/*
 * Click handlers for the red-bracket bet screen; kind picks one of four actions on the view
 * model's state. 0 clears the entered points, bet list and total and resets the submit result to
 * Idle, and 1 only resets the submit result. 2 checks the bets and either sets an input error or
 * launches the submit coroutine, and any other value toggles the all-brackets option. Each branch
 * reads the current state and writes back a full copy.
 */
package app.ui.bid;

import androidx.lifecycle.ViewModelKt;

import com.dorvatec.sattamatka.ui.screens.bid.BidResult2;
import com.dorvatec.sattamatka.ui.screens.bid.RedBracketState;
import com.dorvatec.sattamatka.ui.screens.bid.RedBracketViewModel;
import com.dorvatec.sattamatka.ui.screens.bid.SubmitBetsCoroutine2;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class RedBracketClickAction implements Function0<Unit> {
    /**
     * Values 0, 1 and 2 have their own branches; any other value falls through to the toggle.
     */
    public final int kind;
    public final RedBracketViewModel viewModel;

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 0: {
                RedBracketViewModel redBracketViewModel = this.viewModel;
                // set bits in the trailing mask keep the current field values
                RedBracketState s = redBracketViewModel.getUiState();
                // Example: with points "50", two queued bets and a total of 100.0, this leaves
                // points "", an empty list, 0.0 and Idle. The input error and idempotency key stay
                // as they were.
                redBracketViewModel.setUiState(s.copy(s.getMarketId(), s.getMarketName(), s.canBetOpen, s.getCanBetClose(), s.getBidAllBrackets(), s.getSelectedJodi(), "", EmptyList.INSTANCE, 0.0d, s.getInputError(), BidResult2.Idle.INSTANCE, s.getCurrentIdempotencyKey()));
                return Unit.INSTANCE;
            }
            case 1: {
                RedBracketViewModel redBracketViewModel = this.viewModel;
                RedBracketState s = redBracketViewModel.getUiState();
                // Clears a shown submit result while keeping the queued bets and inputs.
                redBracketViewModel.setUiState(s.copy(s.getMarketId(), s.getMarketName(), s.canBetOpen, s.getCanBetClose(), s.getBidAllBrackets(), s.getSelectedJodi(), s.getPoints(), s.betList, s.getTotalAmount(), s.getInputError(), BidResult2.Idle.INSTANCE, s.getCurrentIdempotencyKey()));
                return Unit.INSTANCE;
            }
            case 2: {
                RedBracketViewModel redBracketViewModel = this.viewModel;
                RedBracketState uiState = redBracketViewModel.getUiState();
                // The empty-list check runs first, so an empty list shows its message even when
                // the open session is also unavailable.
                if (uiState.betList.isEmpty()) {
                    redBracketViewModel.setUiState(uiState.copy(uiState.getMarketId(), uiState.getMarketName(), uiState.canBetOpen, uiState.getCanBetClose(), uiState.getBidAllBrackets(), uiState.getSelectedJodi(), uiState.getPoints(), uiState.betList, uiState.getTotalAmount(), "Add at least one bet first", uiState.getSubmitResult(), uiState.getCurrentIdempotencyKey()));
                } else if (!uiState.canBetOpen) {
                    // This check uses only canBetOpen; canBetClose is not consulted.
                    redBracketViewModel.setUiState(uiState.copy(uiState.getMarketId(), uiState.getMarketName(), uiState.canBetOpen, uiState.getCanBetClose(), uiState.getBidAllBrackets(), uiState.getSelectedJodi(), uiState.getPoints(), uiState.betList, uiState.getTotalAmount(), "Jodi bets require Open session to be available", uiState.getSubmitResult(), uiState.getCurrentIdempotencyKey()));
                } else {
                    // The coroutine gets the state as read here, so edits made after the click are
                    // not part of this submission.
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(redBracketViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SubmitBetsCoroutine2(uiState, redBracketViewModel, null));
                }
                return Unit.INSTANCE;
            }
            default:
                this.viewModel.toggleBidAllBrackets();
                return Unit.INSTANCE;
        }
    }

    public RedBracketClickAction(RedBracketViewModel redBracketViewModel, int kind) {
        this.kind = kind;
        this.viewModel = redBracketViewModel;
    }
}
