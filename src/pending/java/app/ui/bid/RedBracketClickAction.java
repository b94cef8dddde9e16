package app.ui.bid;

import androidx.lifecycle.ViewModelKt;

import com.dorvatec.sattamatka.ui.screens.bid.BidResult2;
import com.dorvatec.sattamatka.ui.screens.bid.RedBracketState;
import com.dorvatec.sattamatka.ui.screens.bid.RedBracketViewModel;
import com.dorvatec.sattamatka.ui.screens.bid.SubmitBetsCoroutine2;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

/**
 * One class serves several click handlers. kind picks the handler, and any kind other than 0, 1 or
 * 2 toggles bidding on all brackets.
 */
public final class RedBracketClickAction implements Function0 {
    public final int kind;
    public final RedBracketViewModel viewModel;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                RedBracketViewModel redBracketViewModel = this.viewModel;
                // set bits in the trailing mask keep the current field values
                redBracketViewModel.setUiState(RedBracketState.copy$default(redBracketViewModel.getUiState(), false, false, false, null, "", EmptyList.INSTANCE, 0.0d, null, BidResult2.Idle.INSTANCE, null, 2623));
                return Unit.INSTANCE;
            }
            case 1: {
                RedBracketViewModel redBracketViewModel = this.viewModel;
                redBracketViewModel.setUiState(RedBracketState.copy$default(redBracketViewModel.getUiState(), false, false, false, null, null, null, 0.0d, null, BidResult2.Idle.INSTANCE, null, 3071));
                return Unit.INSTANCE;
            }
            case 2: {
                RedBracketViewModel redBracketViewModel = this.viewModel;
                RedBracketState uiState = redBracketViewModel.getUiState();
                // The empty-list check runs first, so its message wins when the list is empty and
                // the open session is also unavailable.
                if (uiState.betList.isEmpty()) {
                    redBracketViewModel.setUiState(RedBracketState.copy$default(redBracketViewModel.getUiState(), false, false, false, null, null, null, 0.0d, "Add at least one bet first", null, null, 3583));
                } else if (!uiState.canBetOpen) {
                    redBracketViewModel.setUiState(RedBracketState.copy$default(redBracketViewModel.getUiState(), false, false, false, null, null, null, 0.0d, "Jodi bets require Open session to be available", null, null, 3583));
                } else {
                    // The state read once above is what gets submitted, so later edits do not
                    // change this request.
                    z4.J_2.m(ViewModelKt.getViewModelScope(redBracketViewModel), null, null, new SubmitBetsCoroutine2(uiState, redBracketViewModel, null), 3);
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
