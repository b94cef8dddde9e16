/*
 * Re-runs NavigationComponents.DrawerSection with a captured title, options list, subtitle,
 * selection callback and two booleans when invoked with a Composer. The first changed mask gets
 * the force bit and goes through updateChangedFlags.
 */
package app.ui.components;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

public final class GameListLambda implements Function2 {
    public final String title;
    public final List options;
    public final String subtitle;
    public final Function1 onSelect;
    public final boolean enabled;
    public final boolean selected;
    public final int changed;
    /**
     * Second mask, for parameters beyond the first.
     */
    public final int changed1;

    public GameListLambda(String title, List options, String subtitle, Function1 onSelect, boolean enabled, boolean selected, int changed, int changed1) {
        this.title = title;
        this.options = options;
        this.subtitle = subtitle;
        this.onSelect = onSelect;
        this.enabled = enabled;
        this.selected = selected;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // Bit 0 forces the re-run, e.g. a stored 2 becomes 3.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        String title = this.title;
        String subtitle = this.subtitle;
        boolean selected = this.selected;
        // Despite the local name, this holds changed1, which reaches DrawerSection without passing
        // through updateChangedFlags.
        int changed = this.changed1;
        NavigationComponents.DrawerSection(title, options, subtitle, onSelect, enabled, selected, composer, updateChangedFlags, changed);
        return Unit.INSTANCE;
    }
}
