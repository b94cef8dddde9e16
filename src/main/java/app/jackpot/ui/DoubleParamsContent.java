/*
 * Captures the stake, payout and change flags of one dashboard header call so Compose can run
 * dateAndPayoutHeader again with the same values.
 */
package app.jackpot.ui;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DoubleParamsContent implements kotlin.jvm.functions.Function2 {
    public final double $stakeValue;
    public final double $payoutValue;
    public final int $$changed;

    public DoubleParamsContent(double stakeValue, double payoutValue, int changed) {
        this.$stakeValue = stakeValue;
        this.$payoutValue = payoutValue;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        // The lowest bit is forced on, so the re-run executes even when the captured values equal
        // the previous ones; the Integer argument is read only for the unboxing.
        JackpotDashboardComposables.INSTANCE.dateAndPayoutHeader(this.$stakeValue, this.$payoutValue, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
