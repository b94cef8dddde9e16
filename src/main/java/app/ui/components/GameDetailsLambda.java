/*
 * Captures the twelve arguments of NavigationComponents.AppDrawer and two changed masks, then
 * re-runs the drawer when invoked with a Composer. Two masks are stored because the drawer's
 * parameters do not all fit in one changed int. Only the first mask gets the force bit.
 */
package app.ui.components;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.navigation.NavHostController;

public final class GameDetailsLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final String description;
    /**
     * left and right are both NavHostController and keep their separate positions in the AppDrawer
     * call, so swapping them would compile unnoticed.
     */
    public final NavHostController left;
    public final NavHostController right;
    public final Function1 onChange;
    public final Function1 onSelect;
    public final Function0 onClick;
    public final String label;
    public final Function0 onDismiss;
    public final boolean enabled;
    public final double amount;
    /**
     * Flags for the earlier parameters; invoke sets its bit 0 to force the re-run.
     */
    public final int changed;
    /**
     * Flags for the later parameters; passed through updateChangedFlags without the force bit.
     */
    public final int changed1;

    public GameDetailsLambda(String title, String subtitle, String description, NavHostController left, NavHostController right, Function1 onChange, Function1 onSelect, Function0 onClick, String label, Function0 onDismiss, boolean enabled, double amount, int changed, int changed1) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.left = left;
        this.right = right;
        this.onChange = onChange;
        this.onSelect = onSelect;
        this.onClick = onClick;
        this.label = label;
        this.onDismiss = onDismiss;
        this.enabled = enabled;
        this.amount = amount;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // A stored 8 becomes 9 here before the runtime adjusts it.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
        String title = this.title;
        String subtitle = this.subtitle;
        String description = this.description;
        boolean enabled = this.enabled;
        double amount = this.amount;
        // The argument order must match AppDrawer's, since several neighbours share a type (three
        // Strings, two controllers, two Function1s).
        NavigationComponents.AppDrawer(title, subtitle, description, left, right, onChange, onSelect, onClick, label, this.onDismiss, enabled, amount, composer, updateChangedFlags, updateChangedFlags1);
        return kotlin.Unit.INSTANCE;
    }
}
