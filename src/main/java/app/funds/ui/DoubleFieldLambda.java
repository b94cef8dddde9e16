/*
 * Re-runs the WithdrawSuccessDialog composable with the amount, the label and the two callbacks
 * captured from its earlier call, so Compose can restart just that dialog when it must be redrawn.
 */
package app.funds.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DoubleFieldLambda implements Function2 {
    public final double amount;
    public final String label;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final int changed;

    public DoubleFieldLambda(double d, String str, Function0 function0, Function0 function02, int i) {
        this.amount = d;
        this.label = str;
        this.firstAction = function0;
        this.secondAction = function02;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets the lowest bit of the saved changed mask before updateChangedFlags, which forces
        // the restarted call to recompose. The caller's mask in the second argument is unboxed but
        // not used.
        WithdrawComponentsKt.WithdrawSuccessDialog(this.amount, this.label, this.firstAction, this.secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
