/*
 * Captures the arguments of one of two composable calls and replays that call when invoked with a
 * Composer and an int: kind 0 draws AppComponentsKt.AppButtonSecondary, and kind 1 draws
 * LanguageScreenKt.LanguageOptionCard. The constructor used fixes kind. The untyped fields
 * modifier and icon hold different values per kind, so each branch casts them back to what its
 * constructor stored.
 */
package app.ui.components;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.ui.language.LanguageScreenKt;

public final class IconTextContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final String text;
    public final Object modifier;
    public final Object icon;
    public final boolean selected;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changedFlags;

    /**
     * Kind 1: modifier holds the subtitle and icon holds the code, both Strings.
     */
    public IconTextContent(String title, String subtitle, String code, boolean selected, kotlin.jvm.functions.Function0 onClick, int changedFlags) {
        this.kind = 1;
        this.text = title;
        this.modifier = subtitle;
        this.icon = code;
        this.selected = selected;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object intArg) {
        // The int argument is only unboxed and otherwise ignored; the callee gets the stored
        // changedFlags with bit 0 set, which Compose reads as a forced recomposition.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) intArg).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                boolean selected = this.selected;
                Object icon = this.icon;
                AppComponentsKt.AppButtonSecondary(this.text, this.onClick, (Modifier) this.modifier, selected, (ImageVector) icon, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) intArg).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                LanguageScreenKt.LanguageOptionCard(this.text, (String) this.modifier, (String) this.icon, this.selected, this.onClick, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 0: modifier holds a Modifier and icon holds an ImageVector; a value of the wrong type
     * fails with ClassCastException only when invoke runs.
     */
    public IconTextContent(String text, kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean selected, ImageVector icon, int changedFlags) {
        this.kind = 0;
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.selected = selected;
        this.icon = icon;
        this.changedFlags = changedFlags;
    }
}
