/*
 * Re-calls contactOptionItem with the icon resource, vector, colour, title, subtitle and click
 * handler captured when the object was built. The changed argument given to invoke is ignored; the
 * stored flags are used instead.
 */
package app.ui.actions;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class IconHeaderContent implements Function2 {
    public final Function0 onClick;

    public final String title;
    public final String subtitle;
    public final Integer iconRes;
    public final long color;
    public final int changedDefault;
    public final int changedFlags;
    public final ImageVector icon;

    public IconHeaderContent(Integer iconRes, ImageVector icon, long color, String title, String subtitle, Function0 onClick, int changedFlags, int changedDefault) {
        this.iconRes = iconRes;
        this.icon = icon;
        this.color = color;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.changedDefault = changedDefault;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Bit 1 is ORed into the stored flags before updateChangedFlags adjusts them, and
        // changedDefault passes through unchanged, so every re-call sees the same default mask.
        app.ui.components.MangledCalls.contactOptionItem(this.iconRes, this.icon, this.color, this.title, this.subtitle, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedDefault);
        return Unit.INSTANCE;
    }
}
