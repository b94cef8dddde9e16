/*
 * Keeps every argument of one amount-cell call so Compose can run that call again by itself when
 * its scope is invalidated. The variant picks the jackpot cell when it is 0 and the starline cell
 * for any other value. Both cells receive the same captured label, secondary label, change
 * callback, enabled flag and modifier.
 */
package app.jackpot.ui;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.starline.StarlineBetScreenKt;

public final class BetScreenContent implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final String $label;
    public final String $secondaryLabel;
    public final kotlin.jvm.functions.Function1 $onChange;
    public final boolean $isEnabled;
    public final Modifier $modifier;
    public final int $$changed;

    public BetScreenContent(String label, String secondaryLabel, kotlin.jvm.functions.Function1 function1, boolean isEnabled, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.$label = label;
        this.$secondaryLabel = secondaryLabel;
        this.$onChange = function1;
        this.$isEnabled = isEnabled;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Each branch casts the Integer argument but never reads its value, because the change
        // flags come from the captured field instead.
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) p0;
                    ((Integer) p1).getClass();
                    Modifier it = this.$modifier;
                    // Sets the lowest bit of the stored flags, which is Compose's force bit,
                    // before updateChangedFlags remaps them. This makes the re-run execute rather
                    // than skip when none of the arguments changed.
                    JackpotBetScreenKt.jackpotAmountCell(this.$label, this.$secondaryLabel, this.$onChange, this.$isEnabled, it, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) p0;
                    ((Integer) p1).getClass();
                    Modifier it = this.$modifier;
                    StarlineBetScreenKt.starlineAmountCell(this.$label, this.$secondaryLabel, this.$onChange, this.$isEnabled, it, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                    return Unit.INSTANCE;
                }
        }
    }
}
