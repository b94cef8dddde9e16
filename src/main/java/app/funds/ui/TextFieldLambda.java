/*
 * Restarts one of two withdraw-method card composables with the three strings, the flag and the
 * two callbacks captured from its earlier call. Variant 0 redraws WithdrawMethodGridCard, and any
 * other variant redraws WithdrawMethodCard, with the arguments in the same order for both.
 */
package app.funds.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextFieldLambda implements Function2 {
    public final int variant;
    public final String first;
    public final String second;
    public final String third;
    public final boolean flag;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final int changed;

    public TextFieldLambda(String str, String str2, String str3, boolean z, Function0 function0, Function0 function02, int i, int i2) {
        this.variant = i2;
        this.first = str;
        this.second = str2;
        this.third = str3;
        this.flag = z;
        this.firstAction = function0;
        this.secondAction = function02;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Example: a stored mask of 6 becomes 7 with the force bit set, so the card
                // recomposes instead of skipping once updateChangedFlags has adjusted the mask.
                int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                String str = this.first;
                String str2 = this.second;
                Function0 function0 = this.firstAction;
                Function0 function02 = this.secondAction;
                WithdrawComponentsKt.WithdrawMethodGridCard(str, str2, this.third, this.flag, function0, function02, composer, i);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int i2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Uses the same argument order and mask handling as the grid card, so the two card
                // functions must keep matching parameter lists.
                WithdrawComponentsKt.WithdrawMethodCard(this.first, this.second, this.third, this.flag, this.firstAction, this.secondAction, composer2, i2);
                return Unit.INSTANCE;
        }
    }
}
