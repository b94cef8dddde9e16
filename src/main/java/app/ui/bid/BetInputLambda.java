/*
 * Re-runs one of two composables with the arguments captured at construction, when Compose calls
 * it with a Composer and a changed-flags integer. The mode field picks the target. The shared
 * action field is cast to the callback type that target takes, so mode 0 must be paired with a
 * Function0 and any other mode with a Function1, or the cast throws ClassCastException.
 */
package app.ui.bid;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.dorvatec.sattamatka.ui.screens.bid.SingleDigitBetScreenKtKt;

public final class BetInputLambda implements kotlin.jvm.functions.Function2 {
    // Selects which composable this lambda restarts.
    public final int mode;
    public final String text;
    public final boolean enabled;
    public final boolean readOnly;
    public final Modifier modifier;
    public final int changedFlags;
    /**
     * Held as the common kotlin.Function supertype so both callback shapes fit one field; invoke
     * narrows it for each mode.
     */
    public final kotlin.Function action;

    public BetInputLambda(String text, boolean enabled, boolean readOnly, kotlin.Function action, Modifier modifier, int changedFlags, int mode) {
        this.mode = mode;
        this.text = text;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.action = action;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Setting the lowest bit marks the restarted call as forced before
                // updateChangedFlags adjusts the flags, so the composable does not skip on its
                // cached inputs.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                String text = this.text;
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) this.action;
                Modifier modifier = this.modifier;
                BetScreenComponentsKt.SessionToggleButton(text, this.enabled, this.readOnly, onClick, modifier, composer, updateChangedFlags, 0);
                return kotlin.Unit.INSTANCE;
            // Every mode other than 0 lands here, not only 1, and here action must be a Function1.
            default:
                Composer headerComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int headerChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                kotlin.jvm.functions.Function1 onChange = (kotlin.jvm.functions.Function1) this.action;
                Modifier headerModifier = this.modifier;
                SingleDigitBetScreenKtKt.DateAndSessionHeader(this.text, this.enabled, this.readOnly, onChange, headerModifier, headerComposer, headerChangedFlags, 0);
                return kotlin.Unit.INSTANCE;
        }
    }
}
