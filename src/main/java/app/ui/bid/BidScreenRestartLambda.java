/*
 * Restart lambda for bid item rows. When invoked with a Composer, it calls the row composable
 * again with the text, amount, remove callback and modifier captured from the first call. Variant
 * 0 recomposes FullSangamBidItemRow; any other variant value recomposes HalfSangamBidItemRow.
 */
package app.ui.bid;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BidScreenRestartLambda implements Function2 {

    // Selects which of the lambda bodies below runs
    public final int variant;

    public final String firstText;

    public final String secondText;

    public final int amount;

    public final Function0<Unit> onRemove;

    public final Modifier modifier;

    /**
     * Changed-flag mask from the original call, reused on every restart.
     */
    public final int changed;

    public BidScreenRestartLambda(String str, String str2, int i, Function0<Unit> function0, Modifier modifier, int i2, int i3) {
        this.variant = i3;
        this.firstText = str;
        this.secondText = str2;
        this.amount = i;
        this.onRemove = function0;
        this.modifier = modifier;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Setting bit 0 forces the row to recompose, and the mask goes through updateChangedFlags
        // before it is passed back. The final 0 means no parameter takes a default.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        String str = this.firstText;
        String str2 = this.secondText;
        int i = this.amount;
        Function0<Unit> function0 = this.onRemove;
        Modifier modifier = this.modifier;
        FullSangamBetUiKt.FullSangamBidItemRow(str, str2, i, function0, modifier, composer, updateChangedFlags, 0);
        return Unit.INSTANCE;
            default:
        Composer composer2 = (Composer) obj;
        ((Integer) obj2).getClass();
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function0<Unit> function02 = this.onRemove;
        Modifier modifier2 = this.modifier;
        HalfSangamBetScreenKt.HalfSangamBidItemRow(this.firstText, this.secondText, this.amount, function02, modifier2, composer2, updateChangedFlags2, 0);
        return Unit.INSTANCE;
        }
    }
}
