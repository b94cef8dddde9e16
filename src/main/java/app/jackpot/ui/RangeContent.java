/*
 * Captures the two amounts, both callbacks and the change flags of one bet-success dialog call so
 * Compose can re-run it. Variant 0 re-runs the jackpot dialog and any other variant re-runs the
 * starline dialog.
 */
package app.jackpot.ui;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.starline.StarlineBetScreenKt;

public final class RangeContent implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final double minValue;
    public final double maxValue;
    public final kotlin.jvm.functions.Function0 onStart;
    public final kotlin.jvm.functions.Function0 onEnd;
    public final int changedFlags;

    public RangeContent(double minValue, double maxValue, kotlin.jvm.functions.Function0 start, kotlin.jvm.functions.Function0 end, int changedFlags, int variant) {
        this.variant = variant;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.onStart = start;
        this.onEnd = end;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Both branches pass minValue and maxValue as the dialog's first two doubles, in that
        // order, followed by onStart and onEnd.
        switch (variant) {
            case 0:
                {
                    Composer value = (Composer) p0;
                    ((Integer) p1).intValue();
                    // Forces the lowest change bit on, so the re-run executes rather than skipping
                    // on unchanged inputs.
                    JackpotBetScreenKt.showBetSuccessDialog(this.minValue, this.maxValue, this.onStart, this.onEnd, value, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer value = (Composer) p0;
                    ((Integer) p1).intValue();
                    StarlineBetScreenKt.showBetSuccessDialog(this.minValue, this.maxValue, this.onStart, this.onEnd, value, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                    return Unit.INSTANCE;
                }
        }
    }
}
