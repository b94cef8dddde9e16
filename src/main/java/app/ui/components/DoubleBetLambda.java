/*
 * Captures every argument of NavigationComponents.AppTopBar and re-runs it when invoked with a
 * Composer. Each run reuses the stored changed mask with its force bit set.
 */
package app.ui.components;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DoubleBetLambda implements Function2 {
    public final String label;
    public final Function0 onIncrement;
    public final Function0 onDecrement;
    public final Function0 onSubmit;
    public final double amount;
    public final Function0 onCancel;
    /**
     * Mask from the original call; used instead of the Integer passed to invoke.
     */
    public final int changed;

    public DoubleBetLambda(String label, Function0 onIncrement, Function0 onDecrement, Function0 onSubmit, double amount, Function0 onCancel, int changed) {
        this.label = label;
        this.onIncrement = onIncrement;
        this.onDecrement = onDecrement;
        this.onSubmit = onSubmit;
        this.amount = amount;
        this.onCancel = onCancel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Arguments go back in exactly the order the constructor took them, so both orders must
        // match AppTopBar.
        NavigationComponents.AppTopBar(label, onIncrement, onDecrement, onSubmit, amount, onCancel, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
