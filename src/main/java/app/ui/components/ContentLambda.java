/*
 * Keeps the arguments of one of two composables and re-runs it when invoked with a Composer. The
 * Modifier constructor sets kind 0, which re-runs MiscScreens.ScreenContent, and the Function1
 * constructor sets kind 1, which re-runs StarlineBetSelectorsKt.ankFilterRow.
 */
package app.ui.components;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.starline.StarlineBetSelectorsKt;

// Recompose callback; kind selects which composable is re-run.
public final class ContentLambda implements Function2 {
    public final int kind;
    public final int flags;
    /**
     * Holds a Modifier for kind 0 or a Function1 for kind 1; invoke casts it according to kind, so
     * the two must agree.
     */
    public final Object content;
    /**
     * Changed mask captured from the original call; invoke rebuilds its flags from this instead of
     * from the Integer it receives.
     */
    public final int changed;

    public ContentLambda(Modifier content, int flags, int changed) {
        kind = 0;
        this.content = content;
        this.flags = flags;
        this.changed = changed;
    }

    public ContentLambda(int flags, int changed, Function1 content) {
        kind = 1;
        this.flags = flags;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int kind = this.kind;
        Composer composer = (Composer) composerObj;
        Integer integer = (Integer) changedObj;
        switch (kind) {
            case 0: {
                // Only dereferences the boxed argument, so a null one throws NullPointerException;
                // its value is not used.
                integer.getClass();
                // Setting bit 0 forces the re-run instead of letting it skip, e.g. a stored mask
                // of 6 becomes 7 before updateChangedFlags adjusts it.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MiscScreens.ScreenContent((Modifier) content, composer, flags, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                integer.intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                StarlineBetSelectorsKt.ankFilterRow(flags, (Function1) content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
