/*
 * Recomposition callback that calls SingleDigitAmountCell again with the title, subtitle, index,
 * stroke, click handler, enabled flag and modifier captured at construction. It takes the composer
 * from its first argument and ignores the second. Both classId branches make the same call. Before
 * the call, the saved changed flags have their lowest bit set and pass through updateChangedFlags.
 * It returns Unit.
 */
package app.ui.bid;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import com.dorvatec.sattamatka.ui.screens.bid.SingleDigitBetScreenKtKt;

public final class BidContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Every value leads to the same cell call, so classId does not change what is drawn.
     */
    public final int classId;
    public final String $title;
    public final String $subtitle;
    public final int $index;
    public final int $stroke;
    public final kotlin.jvm.functions.Function1 $onClick;
    public final boolean $enabled;
    public final Modifier $modifier;
    /**
     * Changed flags from the original call, reused unchanged on every re-run.
     */
    public final int $$changed;

    public BidContentLambda(String title, String subtitle, int index, int stroke, kotlin.jvm.functions.Function1 onClick, boolean enabled, Modifier modifier, int changed, int classId) {
        this.classId = classId;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$index = index;
        this.$stroke = stroke;
        this.$onClick = onClick;
        this.$enabled = enabled;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.classId) {
            case 0:
                // OR-ing 1 sets the lowest bit before updateChangedFlags adjusts the flags.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                SingleDigitBetScreenKtKt.SingleDigitAmountCell(this.$title, this.$subtitle, this.$index, this.$stroke, this.$onClick, this.$enabled, this.$modifier, composer, updateChangedFlags, 0);
                break;
            default:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                SingleDigitBetScreenKtKt.SingleDigitAmountCell(this.$title, this.$subtitle, this.$index, this.$stroke, this.$onClick, this.$enabled, this.$modifier, composer, updateChangedFlags2, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
