package app.ui.bid;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.dorvatec.sattamatka.ui.screens.bid.SingleDigitBetScreenKt;

/**
 * Restart block for SessionToggleButton in mode 0 or dateAndSessionHeader in any other mode. The
 * constructor accepts any mode, so the caller must supply an n4.a_2 action for mode 0 and an
 * n4.l_2 for the rest. A mismatch fails the cast at recomposition.
 */
public final class BetInputLambda implements n4.p_2 {
    // Selects which composable this lambda restarts.
    public final int mode;
    public final String text;
    public final boolean enabled;
    public final boolean readOnly;
    public final Modifier modifier;
    public final int changedFlags;
    public final V3.r_2 action;

    public BetInputLambda(String text, boolean enabled, boolean readOnly, V3.r_2 action, Modifier modifier, int changedFlags, int mode) {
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
                // The stored flags with bit 0 set force the rerun. The changed argument is
                // ignored.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                String text = this.text;
                n4.a_2 onClick = (n4.a_2) this.action;
                Modifier modifier = this.modifier;
                BetScreenComponents.SessionToggleButton(text, this.enabled, this.readOnly, onClick, modifier, composer, updateChangedFlags);
                return V3.l0_2.a;
            default:
                Composer headerComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int headerChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                n4.l_2 onChange = (n4.l_2) this.action;
                Modifier headerModifier = this.modifier;
                SingleDigitBetScreenKt.dateAndSessionHeader(this.text, this.enabled, this.readOnly, onChange, headerModifier, headerComposer, headerChangedFlags);
                return V3.l0_2.a;
        }
    }
}
