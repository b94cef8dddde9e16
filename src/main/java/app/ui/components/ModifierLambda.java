/*
 * Re-runs one of three composables that take only a Modifier, picked by kind: a screen placeholder
 * for 0, a loading indicator for 1, and an empty state for any other value. The flags are rebuilt
 * from the stored changed mask with the force bit set.
 */
package app.ui.components;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.timetable.GameRateScreenKt;

// Recompose callback; kind selects which composable is re-run.
public final class ModifierLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final int changed;

    public ModifierLambda(Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int kind = this.kind;
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        switch (kind) {
            case 0: {
                // Bit 0 forces re-execution, e.g. a stored 0 becomes 1 before updateChangedFlags.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MiscScreens.ScreenPlaceholder(modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // LoadingIndicator takes one more int than the other two targets, always given 0
                // here.
                LoadingIndicators.LoadingIndicator(modifier, composer, updateChangedFlags, 0);
                return Unit.INSTANCE;
            }
            // Handles kind 2 and any other unmatched value.
            default: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                GameRateScreenKt.EmptyState(modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
