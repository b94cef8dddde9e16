package app.ui.components;

import V3.l0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.timetable.GameRateScreenKt;

/**
 * kind is fixed by which constructor is used: modifier first gives 0, label first gives 1.
 */
public final class ModifiedSlotContent implements n4.p_2 {
    public final int kind;
    public final Modifier modifier;
    public final String label;
    public final n4.a_2 action;
    public final int changedFlags;

    public ModifiedSlotContent(Modifier modifier, String label, n4.a_2 action, int changedFlags) {
        this.kind = 0;
        this.modifier = modifier;
        this.label = label;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object intArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) intArg).getClass();
        switch (kind) {
            case 0:
                // Setting bit 0 before updateChangedFlags forces the called button to recompose,
                // e.g. changedFlags 6 becomes 7.
                int intValue = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Modifier modifier = this.modifier;
                String label = this.label;
                n4.a_2 action = this.action;
                LoadingIndicators.labeledActionButton(intValue, composer, modifier, label, action);
                return l0_2.a;
            // Any kind other than 0 goes to the game rate screen's button.
            default:
                int intValue2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Modifier modifier2 = this.modifier;
                String label2 = this.label;
                n4.a_2 action2 = this.action;
                GameRateScreenKt.LabeledActionButton(intValue2, composer, modifier2, label2, action2);
                return l0_2.a;
        }
    }

    public ModifiedSlotContent(String label, n4.a_2 action, Modifier modifier, int changedFlags) {
        this.kind = 1;
        this.label = label;
        this.action = action;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }
}
