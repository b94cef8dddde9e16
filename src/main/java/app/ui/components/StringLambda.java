/*
 * Re-runs one of four composables that each take a String and a Function1 callback, picked by
 * kind. Kind 0 re-runs the app bottom bar and kind 1 a payment method toggle. Kinds 2 and 3 re-run
 * two different betTypeSelector functions with the same argument shape. The first of those is
 * reached through a singleton's INSTANCE, the second through a top-level function.
 */
package app.ui.components;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.funds.ui.ToggleOptionKt;
import app.jackpot.ui.JackpotDashboardComposables;
import app.starline.StarlineBetSelectorsKt;

// Recompose callback; kind selects which composable is re-run.
public final class StringLambda implements Function2 {
    public final int kind;
    /**
     * Passed unchanged as the first argument of whichever composable kind picks.
     */
    public final String text;
    public final Function1 callback;
    public final int changed;

    public StringLambda(String text, Function1 callback, int changed, int kind) {
        this.kind = kind;
        this.text = text;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int kind = this.kind;
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        switch (kind) {
            case 0: {
                // Bit 0 forces the re-run, e.g. a stored 2 becomes 3 before updateChangedFlags.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                NavigationComponents.AppBottomBar(text, callback, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ToggleOptionKt.paymentMethodToggle(text, callback, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Kind 2 and the default branch call functions with the same name, so kind alone
                // decides which selector is shown.
                JackpotDashboardComposables.INSTANCE.betTypeSelector(text, callback, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            // Covers kind 3 and any value not matched above.
            default: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                StarlineBetSelectorsKt.betTypeSelector(text, callback, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
