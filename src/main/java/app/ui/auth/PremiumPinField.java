/*
 * Restart lambda for PremiumPinTextField: it holds every argument of an earlier call and, when
 * invoked with a Composer, calls ChangePasswordScreenKt.PremiumPinTextField again with those same
 * values.
 */
package app.ui.auth;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PremiumPinField implements Function2 {
    public final String value;
    public final Function1 onValueChange;
    public final String label;
    public final boolean passwordVisible;
    public final Function0 onToggleVisibility;
    public final boolean isError;
    public final String errorText;
    /**
     * Changed flags captured from the earlier call and reused on every restart.
     */
    public final int changed;

    public PremiumPinField(String value, Function1 onValueChange, String label, boolean passwordVisible,
                           Function0 onToggleVisibility, boolean isError, String errorText, int changed) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.label = label;
        this.passwordVisible = passwordVisible;
        this.onToggleVisibility = onToggleVisibility;
        this.isError = isError;
        this.errorText = errorText;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg, Object flags) {
        Composer composer = (Composer) arg;
        ((Integer) flags).getClass();
        // Bit 0 is forced on before RecomposeScopeImplKt.updateChangedFlags, e.g. changed 4
        // becomes 5; the flags passed to invoke are only cast to Integer just above and otherwise
        // ignored.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ChangePasswordScreenKt.PremiumPinTextField(value, onValueChange, label, passwordVisible, onToggleVisibility, isError, errorText, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
