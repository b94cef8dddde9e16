/*
 * Replays one amountInputSection call: the constructor keeps the text, value-change callback,
 * minimum and maximum amounts, modifier and changed bits, and invoke passes them back along with
 * whichever Composer it receives.
 */
package app.funds.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AmountInputWrapper implements Function2 {
    public final double $maxAmount;
    public final double $minAmount;
    public final Modifier $modifier;
    public final Function1 $onValueChange;
    public final int $$changed;
    public final String $text;

    public AmountInputWrapper(String text, Function1 onValueChange, double minAmount, double maxAmount, Modifier modifier, int changed) {
        this.$text = text;
        this.$onValueChange = onValueChange;
        this.$minAmount = minAmount;
        this.$maxAmount = maxAmount;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).intValue();
        // Null in the sixth position and 32 as the final argument are fixed here, not captured.
        // The changed bits are the stored value with bit 0 set, normalised by updateChangedFlags,
        // and the Integer argument is ignored.
        DepositSectionsKt.amountInputSection(this.$text, this.$onValueChange, this.$minAmount, this.$maxAmount, this.$modifier, null, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), 32);
        return Unit.INSTANCE;
    }
}
