package app.jackpot.ui;

import V3.l0_2;

import androidx.compose.runtime.MutableState;

import com.dorvatec.sattamatka.ui.screens.jackpot.JackpotViewModel;

/**
 * Dismiss handler for the filter dialog. Both variants do the same thing.
 */
public final class DismissDialogAction implements n4.a_2 {
    public final int variant;
    public final JackpotViewModel $viewModel;
    public final MutableState $showDialog$delegate;

    public DismissDialogAction(JackpotViewModel jackpotViewModel, MutableState mutableState$delegate, int variant) {
        this.variant = variant;
        this.$viewModel = jackpotViewModel;
        this.$showDialog$delegate = mutableState$delegate;
    }

    /**
     * The dialog is hidden first, then the filters are cleared. Both happen on every call,
     * whatever the variant.
     */
    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                this.$showDialog$delegate.setValue(false);
                this.$viewModel.clearFilters();
                return l0_2.a;
            default:
                this.$showDialog$delegate.setValue(false);
                this.$viewModel.clearFilters();
                return l0_2.a;
        }
    }
}
