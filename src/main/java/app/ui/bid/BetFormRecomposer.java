/*
 * Keeps the arguments of one bottom-bar call so Compose can run it again. When invoked with a
 * Composer, it calls OddEvenBottomBar with the same queue size, total, wallet-loading flag and
 * submit callback.
 */
package app.ui.bid;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dorvatec.sattamatka.ui.screens.bid.OddEvenBetScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BetFormRecomposer implements Function2 {
    public final int $$changed;
    public final Function0<Unit> $onSubmit;
    public final int $queueSize;
    public final double $total;
    public final boolean $walletLoading;

    public BetFormRecomposer(int queueSize, double total, boolean walletLoading, Function0<Unit> onSubmit, int changed) {
        this.$queueSize = queueSize;
        this.$total = total;
        this.$walletLoading = walletLoading;
        this.$onSubmit = onSubmit;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object num) {
        Composer composer = (Composer) obj;
        ((Integer) num).intValue();
        // Sets bit 1 on the stored $$changed before passing it through updateChangedFlags, so the
        // rerun gets the saved flags plus that bit.
        OddEvenBetScreenKt.OddEvenBottomBar(this.$queueSize, this.$total, this.$walletLoading, this.$onSubmit, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
