/*
 * Closes the jackpot filter dialog and resets the view model's filters when invoked.
 */
package app.jackpot.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import com.dorvatec.sattamatka.ui.screens.jackpot.JackpotViewModel;

public final class DismissDialogAction implements Function0 {
    public final int variant;
    public final JackpotViewModel $viewModel;
    public final MutableState $showDialog$delegate;

    public DismissDialogAction(JackpotViewModel jackpotViewModel, MutableState mutableState$delegate, int variant) {
        this.variant = variant;
        this.$viewModel = jackpotViewModel;
        this.$showDialog$delegate = mutableState$delegate;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                // Each variant runs the same two steps. It clears the shown flag first, so the
                // dialog state is already false before clearFilters runs.
                this.$showDialog$delegate.setValue(false);
                this.$viewModel.clearFilters();
                return Unit.INSTANCE;
            default:
                this.$showDialog$delegate.setValue(false);
                this.$viewModel.clearFilters();
                return Unit.INSTANCE;
        }
    }
}
