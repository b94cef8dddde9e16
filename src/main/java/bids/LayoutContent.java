/*
 * Restart lambda that re-invokes SkeletonBox with the captured sizes, modifier and colour when
 * Compose recomposes that scope.
 */
package bids;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class LayoutContent implements kotlin.jvm.functions.Function2 {
    public final float horizontal;
    public final float vertical;
    public final Modifier modifier;
    public final long color;
    public final int changedFlags;
    public final int extraFlags;

    /**
     * Parameter order differs from field order (horizontal, modifier, color, vertical), so callers
     * must pass arguments in this order.
     */
    public LayoutContent(float horizontal, Modifier modifier, long color, float vertical, int changedFlags, int extraFlags) {
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.modifier = modifier;
        this.color = color;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Only the captured changed flags are updated, with the lowest bit set. extraFlags is
        // passed through unchanged.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        app.ui.components.MangledCalls.SkeletonBox(this.horizontal, this.modifier, this.color, this.vertical, composer, changed, this.extraFlags);
        return Unit.INSTANCE;
    }
}
