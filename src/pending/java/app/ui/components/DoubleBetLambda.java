package app.ui.components;

import V3.l0_2;

import n4.a_2;
import n4.p_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart callback for AppTopBar with the captured label, four a_2 callbacks and amount.
 */
public final class DoubleBetLambda implements p_2 {
    public final String label;
    public final a_2 onIncrement;
    public final a_2 onDecrement;
    public final a_2 onSubmit;
    public final double amount;
    public final a_2 onCancel;
    public final int changed;

    public DoubleBetLambda(String label, a_2 onIncrement, a_2 onDecrement, a_2 onSubmit, double amount, a_2 onCancel, int changed) {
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
        // Bit 0 forces the restarted AppTopBar to recompose.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // The four a_2 callbacks share one type, so a swapped order still compiles.
        NavigationComponents.AppTopBar(label, onIncrement, onDecrement, onSubmit, amount, onCancel, composer, updateChangedFlags);
        return l0_2.a;
    }
}
