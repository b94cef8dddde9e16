package app.jackpot.ui;

import V3.l0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.starline.StarlineBetScreenKt;

/**
 * Restart lambda for the bet success dialog. Variant 0 uses the jackpot screen; others use the
 * starline screen.
 */
public final class RangeContent implements n4.p_2 {
    public final int variant;
    public final double minValue;
    public final double maxValue;
    public final n4.a_2 onStart;
    public final n4.a_2 onEnd;
    public final int changedFlags;

    public RangeContent(double minValue, double maxValue, n4.a_2 start, n4.a_2 end, int changedFlags, int variant) {
        this.variant = variant;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.onStart = start;
        this.onEnd = end;
        this.changedFlags = changedFlags;
    }

    /**
     * The captured min and max values and callbacks are passed through unchanged. The integer
     * argument is unboxed and discarded.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (variant) {
            case 0:
                {
                    Composer value = (Composer) p0;
                    ((Integer) p1).intValue();
                    // ORing 1 into the captured flags forces recomposition on restart.
                    JackpotBetScreenKt.showBetSuccessDialog(this.minValue, this.maxValue, this.onStart, this.onEnd, value, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                    return l0_2.a;
                }
            default:
                {
                    Composer value = (Composer) p0;
                    ((Integer) p1).intValue();
                    StarlineBetScreenKt.showBetSuccessDialog(this.minValue, this.maxValue, this.onStart, this.onEnd, value, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                    return l0_2.a;
                }
        }
    }
}
