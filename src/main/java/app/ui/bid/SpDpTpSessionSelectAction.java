/*
 * Click handler for the session dropdown: kind 0 picks the OPEN session and any other kind picks
 * CLOSE, each only when the captured state allows betting in that session. Both close the dropdown
 * afterward.
 */
package app.ui.bid;

import androidx.compose.runtime.MutableState;

import com.dorvatec.sattamatka.ui.screens.bid.SpDpTpState;
import com.dorvatec.sattamatka.ui.screens.bid.SpDpTpViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SpDpTpSessionSelectAction implements Function0 {
    public final MutableState expandedState;
    /**
     * Captured when the handler is created, so the availability checks use this state even if the
     * view model has since changed.
     */
    public final SpDpTpState sessionState;
    public final int kind;
    public final SpDpTpViewModel viewModel;

    public SpDpTpSessionSelectAction(SpDpTpState spDpTpState, SpDpTpViewModel spDpTpViewModel, MutableState mutableState, int kind) {
        this.kind = kind;
        this.sessionState = spDpTpState;
        this.viewModel = spDpTpViewModel;
        this.expandedState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // An unavailable session is ignored: no query update and no message.
                if (this.sessionState.getCanBetOpen()) {
                    this.viewModel.updateQuery("OPEN");
                }
                // The menu closes whether or not a session was chosen.
                this.expandedState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                if (this.sessionState.getCanBetClose()) {
                    this.viewModel.updateQuery("CLOSE");
                }
                this.expandedState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
