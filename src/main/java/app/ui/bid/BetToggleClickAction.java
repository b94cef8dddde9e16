/*
 * Click handler for choosing the OPEN or CLOSE session in a choice pana bet dialog: caseIndex 0
 * asks for OPEN and any other value asks for CLOSE. The view model is updated only when the state
 * allows that session.
 */
package app.ui.bid;

import androidx.compose.runtime.MutableState;

import com.dorvatec.sattamatka.ui.screens.bid.ChoicePanaState;
import com.dorvatec.sattamatka.ui.screens.bid.ChoicePanaViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BetToggleClickAction implements Function0 {
    public final ChoicePanaState bidState;
    public final ChoicePanaViewModel viewModel;
    public final MutableState showDialog;
    public final int caseIndex;

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0: {
                if (bidState.getCanBetOpen()) {
                    viewModel.updateSearch("OPEN");
                }
                // Cleared even when the session was not allowed, so picking an unavailable choice
                // just dismisses the dialog without changing the selection.
                showDialog.setValue(false);
                return Unit.INSTANCE;
            }
            default: {
                if (bidState.getCanBetClose()) {
                    viewModel.updateSearch("CLOSE");
                }
                showDialog.setValue(false);
                return Unit.INSTANCE;
            }
        }
    }

    public BetToggleClickAction(ChoicePanaState bidState, ChoicePanaViewModel viewModel, MutableState showDialog, int caseIndex) {
        this.caseIndex = caseIndex;
        this.bidState = bidState;
        this.viewModel = viewModel;
        this.showDialog = showDialog;
    }
}
