/*
 * Gives the choice pana bet screen its no-argument actions: reset the form, clear the last submit
 * result, submit the bets, and toggle the SP, DP and TP options. Each action reads the view
 * model's current state and writes back a copy built with copy, so fields a branch does not name
 * keep their values. Submitting only goes ahead when the bet list is non-empty, and it runs as a
 * coroutine in the view model's scope.
 */
package app.ui.bid;

import com.dorvatec.sattamatka.ui.screens.bid.BidResult4;
import com.dorvatec.sattamatka.ui.screens.bid.ChoicePanaState;
import com.dorvatec.sattamatka.ui.screens.bid.ChoicePanaViewModel;
import com.dorvatec.sattamatka.ui.screens.bid.PlaceChoicePanaBetsAction;

public final class ChoicePanaActions implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final int selector;
    public final ChoicePanaViewModel model;

    public ChoicePanaActions(ChoicePanaViewModel choicePanaViewModel, int selector) {
        this.selector = selector;
        this.model = choicePanaViewModel;
    }

    @Override
    public final kotlin.Unit invoke() {
        // Selector 0 resets the form, 1 clears the submit result, 2 submits, 3 and 4 toggle SP and
        // DP, and 5 or any other value toggles TP.
        switch (this.selector) {
            case 0: {
                ChoicePanaViewModel choicePanaViewModel = this.model;
                ChoicePanaState current = choicePanaViewModel.getState();
                // Keeps market, session, open and close flags, the three selected digits, the
                // input error and the idempotency key, and clears the rest: points become empty,
                // all three checks false, the bet list empty, the total 0.0 and the result Empty.
                choicePanaViewModel.setState(current.copy(current.getMarketId(), current.getMarketName(), current.getSession(), current.getCanBetOpen(), current.getCanBetClose(), current.getSelectedLeft(), current.getSelectedMiddle(), current.getSelectedRight(), "", false, false, false, kotlin.collections.CollectionsKt.emptyList(), 0.0d, current.getInputError(), BidResult4.Empty.INSTANCE, current.getCurrentIdempotencyKey()));
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                ChoicePanaViewModel choicePanaViewModel = this.model;
                ChoicePanaState current = choicePanaViewModel.getState();
                // Changes only the submit result, setting it to Empty, for example after its
                // outcome has been shown, so the form the user built stays as it is.
                choicePanaViewModel.setState(current.copy(current.getMarketId(), current.getMarketName(), current.getSession(), current.getCanBetOpen(), current.getCanBetClose(), current.getSelectedLeft(), current.getSelectedMiddle(), current.getSelectedRight(), current.getPoints(), current.getCheckSp(), current.getCheckDp(), current.getCheckTp(), current.getBetList(), current.getTotalAmount(), current.getInputError(), BidResult4.Empty.INSTANCE, current.getCurrentIdempotencyKey()));
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                ChoicePanaState state = this.model.getState();
                // With no bets, only the input error changes and nothing is sent; the submit
                // result is left as it was.
                if (state.getBetList().isEmpty()) {
                    this.model.setState(state.copy(state.getMarketId(), state.getMarketName(), state.getSession(), state.getCanBetOpen(), state.getCanBetClose(), state.getSelectedLeft(), state.getSelectedMiddle(), state.getSelectedRight(), state.getPoints(), state.getCheckSp(), state.getCheckDp(), state.getCheckTp(), state.getBetList(), state.getTotalAmount(), "Add at least one bet first", state.getSubmitResult(), state.getCurrentIdempotencyKey()));
                } else {
                    // The coroutine receives the state read just above, so it works from the bet
                    // list as it was at the moment of the tap even if the state changes before it
                    // runs.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this.model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PlaceChoicePanaBetsAction(state, this.model, null));
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                this.model.toggleSp();
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                this.model.toggleDp();
                return kotlin.Unit.INSTANCE;
            }
            default: {
                this.model.toggleTp();
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
