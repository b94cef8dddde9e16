package app.ui.components;

import V3.l0_2;

import n4.l_2;
import n4.p_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.funds.ui.BankDetailsScreen;
import app.jackpot.ui.JackpotBetScreenKt;
import app.starline.StarlineBetScreenKt;

// Recompose callback; kind selects which composable is re-run.
public final class StringLambda implements p_2 {
    public final int kind;
    public final String text;
    public final l_2 callback;
    public final int changed;

    public StringLambda(String text, l_2 callback, int changed, int kind) {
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
        // Kinds 2 and 3 call same-named betTypeSelector functions in different classes. Kind 2
        // goes to the jackpot screen, and every other value from 3 upward goes to Starline.
        switch (kind) {
            case 0: {
                // Bit 0 forces recomposition of the restarted body.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                NavigationComponents.AppBottomBar(text, callback, composer, updateChangedFlags);
                return l0_2.a;
            }
            // Kind 1 renders a payment-method toggle from the same text and callback pair.
            case 1: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                BankDetailsScreen.paymentMethodToggle(text, callback, composer, updateChangedFlags);
                return l0_2.a;
            }
            case 2: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                JackpotBetScreenKt.betTypeSelector(text, callback, composer, updateChangedFlags);
                return l0_2.a;
            }
            default: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                StarlineBetScreenKt.betTypeSelector(text, callback, composer, updateChangedFlags);
                return l0_2.a;
            }
        }
    }
}
