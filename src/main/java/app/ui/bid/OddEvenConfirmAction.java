/*
 * Confirms an open or close choice in the odd-even dialog, picked by $kind. Kind 0 tries OPEN on
 * the view model, and any other value tries CLOSE.
 */
package app.ui.bid;

import androidx.compose.runtime.MutableState;

import com.dorvatec.sattamatka.ui.screens.bid.OddEvenState;
import com.dorvatec.sattamatka.ui.screens.bid.OddEvenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OddEvenConfirmAction implements Function0 {
    public final MutableState<Boolean> $dialogVisible$delegate;
    public final OddEvenViewModel $viewModel;
    public final OddEvenState $state;
    public final int $kind;

    public OddEvenConfirmAction(OddEvenState oddEvenState, OddEvenViewModel oddEvenViewModel, MutableState<Boolean> mutableState, int kind) {
        this.$kind = kind;
        this.$state = oddEvenState;
        this.$viewModel = oddEvenViewModel;
        this.$dialogVisible$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                // The choice is applied only if the captured state allows betting on that session.
                // The dialog is hidden either way, so a disallowed choice just closes it.
                if (this.$state.getCanBetOpen()) {
                    this.$viewModel.setSelectedJodi("OPEN");
                }
                this.$dialogVisible$delegate.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                if (this.$state.getCanBetClose()) {
                    this.$viewModel.setSelectedJodi("CLOSE");
                }
                this.$dialogVisible$delegate.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
