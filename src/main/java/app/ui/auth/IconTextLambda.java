/*
 * Captures every argument of one ModernInputField call from MangledCalls, so that Compose can
 * repeat it when the field's recompose scope is invalidated. invoke takes the Composer, ignores
 * the Integer, and passes back the current value, change callback, label, icon, both colors,
 * keyboard type and the password and enabled switches. The changed flags get their lowest bit set
 * and go through updateChangedFlags. The defaults mask goes through untouched.
 */
package app.ui.auth;

import app.ui.components.MangledCalls;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Recompose callback for {@code AuthScreenKt.ModernInputField}. */
public final class IconTextLambda implements kotlin.jvm.functions.Function2 {

    public final String value;
    /**
     * Receives each edit. The stored value is the text from the moment of capture, so a repeat
     * call shows that text until the caller builds a new instance.
     */
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final String label;
    public final ImageVector icon;
    public final long iconColor;
    public final long accentColor;
    /**
     * The keyboard type is held as its raw int and passed along without conversion.
     */
    public final int keyboardType;
    public final boolean isPassword;
    public final boolean enabled;
    public final int changed;
    /**
     * Marks the omitted parameters. It must stay as captured for omitted parameters to fall back
     * to their defaults.
     */
    public final int defaults;

    public IconTextLambda(String value, kotlin.jvm.functions.Function1 onValueChange, String label, ImageVector icon, long iconColor, long accentColor, int keyboardType, boolean isPassword, boolean enabled, int changed, int defaults) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.label = label;
        this.icon = icon;
        this.iconColor = iconColor;
        this.accentColor = accentColor;
        this.keyboardType = keyboardType;
        this.isPassword = isPassword;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        MangledCalls.ModernInputField(value, onValueChange, label, icon, iconColor, accentColor, keyboardType, isPassword, enabled, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
