/*
 * Re-runs one of three composables with captured text, two flags and a callback when Compose
 * restarts the scope. The first constructor takes its mode from the caller and a Function1, which
 * only the branches for modes 0 and 1 accept. The second constructor fixes mode 2 and takes a
 * Function0 for the button branch. invoke casts the shared action field to the type its branch
 * expects, so a mismatch between constructor and mode surfaces as ClassCastException.
 */
package app.ui.bid;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.auth.AuthScreenKt;

public final class BetTypeLambda implements kotlin.jvm.functions.Function2 {
    // Selects which composable this lambda restarts.
    public final int mode;
    public final String text;
    public final kotlin.Function action;
    public final boolean selected;
    public final boolean enabled;
    public final int changedFlags;

    public BetTypeLambda(String text, boolean selected, boolean enabled, kotlin.jvm.functions.Function1 action, int changedFlags, int mode) {
        this.mode = mode;
        this.text = text;
        this.selected = selected;
        this.enabled = enabled;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    /**
     * Any mode above 1 reaches the default branch, so the fixed 2 set here is what routes a
     * Function0 to ModernPrimaryButton.
     */
    public BetTypeLambda(String text, kotlin.jvm.functions.Function0 action, boolean selected, boolean enabled, int changedFlags) {
        this.mode = 2;
        this.text = text;
        this.action = action;
        this.selected = selected;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The lowest bit is set to force the restarted call, then updateChangedFlags
                // adjusts the result; each branch repeats this on the same changedFlags.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                BetScreenComponentsKt.SessionSelectorRow(this.text, this.selected, this.enabled, (kotlin.jvm.functions.Function1) this.action, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            case 1:
                Composer toggleComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int toggleChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                BidEntryScreenKtKt.SessionToggleNew(this.text, this.selected, this.enabled, (kotlin.jvm.functions.Function1) this.action, toggleComposer, toggleChangedFlags);
                return kotlin.Unit.INSTANCE;
            default:
                Composer buttonComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int buttonChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AuthScreenKt.ModernPrimaryButton(this.text, (kotlin.jvm.functions.Function0) this.action, this.selected, this.enabled, buttonComposer, buttonChangedFlags);
                return kotlin.Unit.INSTANCE;
        }
    }
}
