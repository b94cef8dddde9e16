/*
 * Reruns a bid screen's bottom bar from captured arguments, picking the composable by mode: 0, 1
 * and 2 select the single-digit, jackpot and starline bottom bars, and any other mode draws the
 * sticky total bar. The first constructor always sets mode 3 and stores a caption in the modifier
 * field, while the second stores a Modifier with a caller-chosen mode. The composer's own change
 * argument is only checked to be an Integer; the flags actually forwarded are the stored ones.
 */
package app.ui.bid;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.jackpot.ui.JackpotBetScreenKt;
import app.starline.StarlineBetScreenKt;

import com.dorvatec.sattamatka.ui.screens.bid.SingleDigitBetScreenKtKt;

public final class BetCardContent implements kotlin.jvm.functions.Function2 {

    /**
     * In the sticky-bar branch the roles shift: modifier is read as a String, number is passed to
     * updateChangedFlags, and changed goes through as the final argument.
     */
    public final int mode; public final double points;
    public final boolean enabled;
    public final String label;
    public final kotlin.jvm.functions.Function0 onClick;
    public final Object modifier;
    public final int number;
    public final int changed;

    // Sticky total bar; here modifier holds a caption string.
    public BetCardContent(double points, boolean enabled, String label, kotlin.jvm.functions.Function0 onClick, String caption, int number, int changed) {
        this.mode = 3;
        this.points = points;
        this.enabled = enabled;
        this.label = label;
        this.onClick = onClick;
        this.modifier = caption;
        this.number = number;
        this.changed = changed;
    }

    /**
     * Any mode other than 0, 1 or 2 casts modifier to String, so instances from this constructor
     * need one of those three modes.
     */
    public BetCardContent(int number, double points, boolean enabled, kotlin.jvm.functions.Function0 onClick, String label, Modifier modifier, int changed, int mode) {
        this.mode = mode;
        this.number = number;
        this.points = points;
        this.enabled = enabled;
        this.onClick = onClick;
        this.label = label;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        switch (mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // ORing in 1 sets the force bit, so the bottom bar recomposes instead of skipping.
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                SingleDigitBetScreenKtKt.SingleDigitBottomBar(number, points, enabled, onClick, label, (Modifier) modifier, composer, updateChangedFlags, 0);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                JackpotBetScreenKt.jackpotBetBottomBar(number, points, enabled, onClick, label, (Modifier) modifier, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                StarlineBetScreenKt.starlineBetBottomBar(number, points, enabled, onClick, label, (Modifier) modifier, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Here number, not changed, supplies the flags; for example number 6 becomes
                // updateChangedFlags(7).
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(number | 1);
                String caption = (String) modifier;
                BetScreenComponentsKt.StickyTotalBar(points, enabled, label, onClick, caption, composer, updateChangedFlags, changed);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
