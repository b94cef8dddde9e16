/*
 * Reruns a bid screen with the amount, number, session, action callback and view model captured at
 * construction, so an instance can draw the screen again with no other input. Mode 0 selects the
 * bid entry screen, 1 the panna screen, and any other value the sangam screen; all three receive
 * the same arguments and a defaults mask of 0. The incoming change argument must be an Integer but
 * is otherwise ignored in favour of changedFlags.
 */
package app.ui.bid;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel;
import com.dorvatec.sattamatka.ui.screens.bid.PannaBetScreenKt;
import com.dorvatec.sattamatka.ui.screens.bid.SangamBetScreenKt;

// Recomposes one of three bid screens, chosen by mode.
public final class BidScreenContent3 implements kotlin.jvm.functions.Function2 {

    public final int mode; public final long amount;
    public final String number;
    public final String session;
    public final kotlin.jvm.functions.Function0 onAction;
    public final BidViewModel viewModel;
    /**
     * Flags from the original call; each branch ORs in 1 before passing them through
     * updateChangedFlags, so the rerun is forced.
     */
    public final int changedFlags;

    public BidScreenContent3(long amount, String number, String session, kotlin.jvm.functions.Function0 onAction, BidViewModel viewModel, int changedFlags, int mode) {
        this.mode = mode;
        this.amount = amount;
        this.number = number;
        this.session = session;
        this.onAction = onAction;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        switch (mode) {
            case 0: {
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
            BidEntryScreenKtKt.BidEntryScreen(amount, number, session, onAction, viewModel, composer, updateChangedFlags, 0);
            return kotlin.Unit.INSTANCE;
        }
            case 1: {
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
            PannaBetScreenKt.PannaBetScreen(amount, number, session, onAction, viewModel, composer, updateChangedFlags, 0);
            return kotlin.Unit.INSTANCE;
        }
            // Mode values above 1, and negative ones, all land here.
            default: {
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
            SangamBetScreenKt.SangamBetScreen(amount, number, session, onAction, viewModel, composer, updateChangedFlags, 0);
            return kotlin.Unit.INSTANCE;
        }
        }
    }
}
