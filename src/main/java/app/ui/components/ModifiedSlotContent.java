/*
 * Replays one of two labelled action buttons from a stored Modifier, label and callback. Kind 0
 * calls LoadingIndicators.labeledActionButton with the modifier first; kind 1 calls
 * GameRateScreenKt.LabeledActionButton with the modifier last. Each constructor takes its
 * arguments in the order of the call it feeds, and that order is what sets kind.
 */
package app.ui.components;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.timetable.GameRateScreenKt;

public final class ModifiedSlotContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Modifier modifier;
    public final String label;
    public final kotlin.jvm.functions.Function0 action;
    public final int changedFlags;

    /**
     * The modifier-first argument order selects kind 0.
     */
    public ModifiedSlotContent(Modifier modifier, String label, kotlin.jvm.functions.Function0 action, int changedFlags) {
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
        // The int argument is only cast and its value is never used; each branch passes
        // changedFlags with bit 0 set.
        switch (kind) {
            case 0:
                int intValue = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Modifier modifier = this.modifier;
                String label = this.label;
                kotlin.jvm.functions.Function0 action = this.action;
                LoadingIndicators.labeledActionButton(modifier, label, action, composer, intValue);
                return Unit.INSTANCE;
            default:
                int intValue2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Modifier modifier2 = this.modifier;
                String label2 = this.label;
                kotlin.jvm.functions.Function0 action2 = this.action;
                GameRateScreenKt.LabeledActionButton(label2, action2, modifier2, composer, intValue2);
                return Unit.INSTANCE;
        }
    }

    /**
     * The label-first argument order selects kind 1.
     */
    public ModifiedSlotContent(String label, kotlin.jvm.functions.Function0 action, Modifier modifier, int changedFlags) {
        this.kind = 1;
        this.label = label;
        this.action = action;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }
}
