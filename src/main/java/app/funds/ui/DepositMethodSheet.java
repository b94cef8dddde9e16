/*
 * Replays one depositMethodSheet call for a given FundsUiState and DepositMethod. The constructor
 * captures the state object, the method, the enabled flag, the confirm, dismiss and submit
 * callbacks, the modifier and the changed bits. invoke passes all of them back with the Composer
 * it receives, so each replay uses that same captured state object.
 */
package app.funds.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dorvatec.sattamatka.domain.model.DepositMethod;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DepositMethodSheet implements Function2 {
    public final int $$changed;
    public final boolean $enabled;
    public final DepositMethod $method;
    public final Modifier $modifier;
    public final Function3 $onConfirm;
    public final Function0 $onDismiss;
    public final Function0 $onSubmit;
    public final FundsUiState $state;

    public DepositMethodSheet(FundsUiState state, DepositMethod method, boolean enabled, Function3 onConfirm, Function0 onDismiss, Function0 onSubmit, Modifier modifier, int changed) {
        this.$state = state;
        this.$method = method;
        this.$enabled = enabled;
        this.$onConfirm = onConfirm;
        this.$onDismiss = onDismiss;
        this.$onSubmit = onSubmit;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).intValue();
        // Unlike the sibling wrappers, no trailing fixed argument follows the changed bits. Those
        // bits are the stored value with bit 0 set, passed through updateChangedFlags.
        DepositSectionsKt.depositMethodSheet(this.$state, this.$method, this.$enabled, this.$onConfirm, this.$onDismiss, this.$onSubmit, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
