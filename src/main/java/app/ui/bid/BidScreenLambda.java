/*
 * Re-runs MotorBetItemRow with a captured title, amount, label, action and modifier whenever
 * Compose restarts its scope; it has a single target, so there is no mode field.
 */
package app.ui.bid;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.dorvatec.sattamatka.ui.screens.bid.SpMotorBetScreenKt;

public final class BidScreenLambda implements kotlin.jvm.functions.Function2 {
    public final String title;
    /**
     * A double, passed to the row unchanged with no rounding here.
     */
    public final double amount;
    public final String label;
    public final kotlin.jvm.functions.Function0 onAction;
    public final Modifier modifier;
    public final int changedFlags;

    public BidScreenLambda(String title, double amount, String label, kotlin.jvm.functions.Function0 onAction, Modifier modifier, int changedFlags) {
        this.title = title;
        this.amount = amount;
        this.label = label;
        this.onAction = onAction;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The lowest bit forces the restarted call, and updateChangedFlags then adjusts the flags
        // before they reach the row.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        SpMotorBetScreenKt.MotorBetItemRow(this.title, this.amount, this.label, this.onAction, this.modifier, composer, updateChangedFlags, 0);
        return kotlin.Unit.INSTANCE;
    }
}
