/*
 * Replays one of two funds screens with the same dismiss callback and FundsViewModel: kind 0 draws
 * bankDetailsScreen, and any other kind draws depositScreen. The Integer argument is ignored, and
 * the changed bits are the stored value with bit 0 set, passed through updateChangedFlags.
 */
package app.funds.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FundsScreenWrapper implements Function2 {
    public final int switching_field;
    public final Function0 $onDismiss;
    public final FundsViewModel $model;
    public final int $$changed;

    /**
     * kind is the last parameter, after changed; swapping the two picks the wrong screen and
     * passes the wrong flags.
     */
    public FundsScreenWrapper(Function0 onDismiss, FundsViewModel fundsViewModel, int changed, int kind) {
        this.switching_field = kind;
        this.$onDismiss = onDismiss;
        this.$model = fundsViewModel;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).intValue();
        switch (this.switching_field) {
            case 0:
                funds.FundsRoutesKt.bankDetailsScreen(this.$onDismiss, this.$model, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                funds.FundsRoutesKt.depositScreen(this.$onDismiss, this.$model, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
