/*
 * Restart lambda that re-runs activityGridCard with the captured label, value, icon, colour, click
 * callback, count and selection state when Compose recomposes that scope.
 */
package bids;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class StatusPillContent implements kotlin.jvm.functions.Function2 {
    public final String label;
    public final String value;
    public final ImageVector icon;
    public final long color;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int count;
    public final boolean selected;
    public final int changedFlags;

    public StatusPillContent(String label, String value, ImageVector icon, long color, kotlin.jvm.functions.Function0 onClick, int count, boolean selected, int changedFlags) {
        this.label = label;
        this.value = value;
        this.icon = icon;
        this.color = color;
        this.onClick = onClick;
        this.count = count;
        this.selected = selected;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Every value is passed by position, so the order here must match the activityGridCard
        // parameters.
        app.ui.components.MangledCalls.activityGridCard(this.label, this.value, this.icon, this.color, this.onClick, this.count, this.selected, composer, changed);
        return Unit.INSTANCE;
    }
}
