/*
 * Captures every argument of one SupportActionButton call from MangledCalls, so that Compose can
 * repeat the call when its recompose scope is invalidated. invoke takes the Composer, ignores the
 * Integer, and passes back the label, vector icon, optional icon resource, both colors, click
 * callback and modifier exactly as stored. The stored changed flags get their lowest bit set and
 * go through updateChangedFlags. The defaults mask is passed unchanged, so parameters left at
 * their defaults in the first call are still defaulted.
 */
package app.ui.auth;

import app.ui.components.MangledCalls;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Recompose callback for {@code AuthScreenKt.SupportActionButton}. */
public final class IconButtonLambda implements kotlin.jvm.functions.Function2 {

    public final String label;
    public final ImageVector imageVector;
    /**
     * This is an Integer, not an int, so it can be null when only the vector icon is given.
     */
    public final Integer iconRes;
    /**
     * Both colors are the packed long form of Compose colors and are passed unchanged.
     */
    public final long containerColor;
    public final long contentColor;
    public final kotlin.jvm.functions.Function0 onClick;
    public final Modifier modifier;
    public final int changed;
    /**
     * A bitmask of the parameters the caller omitted. It must not be altered, or omitted
     * parameters would receive these stored values instead of their defaults.
     */
    public final int defaults;

    public IconButtonLambda(String label, ImageVector imageVector, Integer iconRes, long containerColor, long contentColor, kotlin.jvm.functions.Function0 onClick, Modifier modifier, int changed, int defaults) {
        this.label = label;
        this.imageVector = imageVector;
        this.iconRes = iconRes;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        MangledCalls.SupportActionButton(label, imageVector, iconRes, containerColor, contentColor, onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
