package app.ui.bid;

import com.dorvatec.sattamatka.ui.screens.bid.BidResult4;
import com.dorvatec.sattamatka.ui.screens.bid.ChoicePanaState;
import com.dorvatec.sattamatka.ui.screens.bid.ChoicePanaViewModel;
import com.dorvatec.sattamatka.ui.screens.bid.PlaceChoicePanaBetsAction;

public final class ChoicePanaActions implements n4.a_2 {
    public final int selector;
    public final ChoicePanaViewModel model;

    public ChoicePanaActions(ChoicePanaViewModel choicePanaViewModel, int selector) {
        this.selector = selector;
        this.model = choicePanaViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: {
                ChoicePanaViewModel choicePanaViewModel = this.model;
                ChoicePanaState current = choicePanaViewModel.getState();
                // The last argument is the default mask for copy. Fields whose bit is set keep
                // their current value, and the rest take the argument passed in that position.
                // Changing an argument alone has no effect unless its bit is clear.
                choicePanaViewModel.setState(ChoicePanaState.copy$default(current, null, false, false, null, null, null, "", false, false, false, kotlin.collections.H_2.a, 0.0d, null, BidResult4.Empty.INSTANCE, null, 81951));
                return V3.l0_2.a;
            }
            case 1: {
                ChoicePanaViewModel choicePanaViewModel = this.model;
                ChoicePanaState current = choicePanaViewModel.getState();
                // Uses a different mask from selector 0, so a different set of fields is
                // overwritten even though BidResult4.Empty is passed in both.
                choicePanaViewModel.setState(ChoicePanaState.copy$default(current, null, false, false, null, null, null, null, false, false, false, null, 0.0d, null, BidResult4.Empty.INSTANCE, null, 98303));
                return V3.l0_2.a;
            }
            case 2: {
                // Read once, so the emptiness check and the submitted bets come from the same
                // snapshot. Bets added after this point are not part of this submission.
                ChoicePanaState state = this.model.getState();
                if (state.getBetList().isEmpty()) {
                    // An empty list only records a message in state and places nothing.
                    this.model.setState(ChoicePanaState.copy$default(this.model.getState(), null, false, false, null, null, null, null, false, false, false, null, 0.0d, "Add at least one bet first", null, null, 114687));
                } else {
                    z4.J_2.m(androidx.lifecycle.c0_2.a(this.model), null, null, new PlaceChoicePanaBetsAction(state, this.model, null), 3);
                }
                return V3.l0_2.a;
            }
            case 3: {
                this.model.toggleFlagK();
                return V3.l0_2.a;
            }
            case 4: {
                this.model.toggleFlagJ();
                return V3.l0_2.a;
            }
            // Handles selector 5 and any value not listed above.
            default: {
                this.model.toggleFlagL();
                return V3.l0_2.a;
            }
        }
    }
}
