/*
 * Re-runs MiscScreens.ElevatedSurface with the captured modifier and elevation whenever invoked
 * with a Composer, rebuilding the flags from the stored changed mask.
 */
package app.ui.components;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class FloatModifierLambda implements Function2 {
    public final Modifier modifier;
    public final float elevation;
    public final int changed;

    public FloatModifierLambda(Modifier modifier, float elevation, int changed) {
        this.modifier = modifier;
        this.elevation = elevation;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // Bit 0 forces a re-run, e.g. a stored 4 becomes 5 before updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        MiscScreens.ElevatedSurface(modifier, elevation, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
