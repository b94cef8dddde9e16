/*
 * Lets the payment gateway section be drawn again with exactly the inputs it first had. The
 * constructor copies the title, both change callbacks, subtitle, note, min and max amounts, the
 * requiresAmountId flag, the submit callback, the modifier and the changed bits into final fields.
 * invoke is called with a Composer and an Integer and hands those same values, with that composer,
 * back to DepositSectionsKt.paymentGatewaySection.
 */
package app.funds.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionRowWrapper implements Function2 {
    public final double $max;
    public final double $min;
    public final String $note;
    public final Function1 $onAmountIdChange;
    public final Function0 $onSubmit;
    public final Function1 $onAmountChange;
    public final Modifier $modifier;
    public final boolean $requiresAmountId;
    public final String $subtitle;
    public final String $title;
    public final int $$changed;

    public ActionRowWrapper(String title, Function1 onAmountIdChange, String subtitle, Function1 onAmountChange, String note, double min, double max, boolean requiresAmountId, Function0 onSubmit, Modifier modifier, int changed) {
        this.$title = title;
        this.$onAmountIdChange = onAmountIdChange;
        this.$subtitle = subtitle;
        this.$onAmountChange = onAmountChange;
        this.$note = note;
        this.$min = min;
        this.$max = max;
        this.$requiresAmountId = requiresAmountId;
        this.$onSubmit = onSubmit;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).intValue();
        // The Integer argument is only unboxed and then ignored. The bits passed on are the stored
        // $$changed with bit 0 set, run through updateChangedFlags, and the last argument is a
        // fixed 0.
        DepositSectionsKt.paymentGatewaySection(this.$title, this.$onAmountIdChange, this.$subtitle, this.$onAmountChange, this.$note, this.$min, this.$max, this.$requiresAmountId, this.$onSubmit, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), 0);
        return Unit.INSTANCE;
    }
}
