package app.ui.components;

import n4.a_2;
import n4.l_2;
import n4.p_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import g0.l0_2;

/**
 * Restart callback for AppDrawer. It carries two changed words because the parameter count spills
 * past the first word of change bits.
 */
public final class GameDetailsLambda implements p_2 {
    public final String title;
    public final String subtitle;
    public final String description;
    public final l0_2 left;
    public final l0_2 right;
    public final l_2 onChange;
    public final l_2 onSelect;
    public final a_2 onClick;
    public final String label;
    public final a_2 onDismiss;
    public final boolean enabled;
    public final double amount;
    public final int changed;
    public final int changed1;

    public GameDetailsLambda(String title, String subtitle, String description, l0_2 left, l0_2 right, l_2 onChange, l_2 onSelect, a_2 onClick, String label, a_2 onDismiss, boolean enabled, double amount, int changed, int changed1) {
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
        // Only the first word gets bit 0. The force flag lives there, so changed1 is re-encoded
        // without it.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
        String title = this.title;
        String subtitle = this.subtitle;
        String description = this.description;
        boolean enabled = this.enabled;
        double amount = this.amount;
        // Arguments are positional. Reordering the fields here silently swaps same-typed values
        // such as the three Strings, the two l0_2, or the l_2 and a_2 callbacks.
        NavigationComponents.AppDrawer(title, subtitle, description, left, right, onChange, onSelect, onClick, label, this.onDismiss, enabled, amount, composer, updateChangedFlags, updateChangedFlags1);
        return V3.l0_2.a;
    }
}
