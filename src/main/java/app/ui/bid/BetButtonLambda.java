/*
 * Calls one of two bet-button composables again with the arguments it captured, so Compose can
 * re-run a single button when its scope is invalidated. The kind field picks the target: 0 calls
 * CyclePanaCell and any other value calls BulkDigitButton. Both get the same label, enabled flag,
 * click handler and modifier.
 */
package app.ui.bid;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dorvatec.sattamatka.ui.screens.bid.BulkDigitBetScreenKt;
import com.dorvatec.sattamatka.ui.screens.bid.CyclePanaBetScreenKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BetButtonLambda implements Function2 {
    /**
     * Picks the composable to call: only 0 selects CyclePanaCell, and every other value goes to
     * BulkDigitButton.
     */
    public final int kind;
    public final boolean $enabled;
    public final String $label;
    public final Function0 $onClick;
    public final Modifier $modifier;
    /**
     * Change mask from the first call, reused on every re-run.
     */
    public final int $$changed;

    public BetButtonLambda(String label, boolean enabled, Function0 onClick, Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.$label = label;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // The lowest bit is set on the captured mask before updateChangedFlags turns it
                // into the mask for this call. The second argument is only null-checked through
                // getClass and is otherwise ignored.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                Function0 onClick = this.$onClick;
                Modifier modifier = this.$modifier;
                // CyclePanaCell takes an extra trailing 0 that BulkDigitButton has no parameter
                // for.
                CyclePanaBetScreenKtKt.CyclePanaCell(this.$label, this.$enabled, onClick, modifier, composer, changedFlags, 0);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                String label = this.$label;
                Function0 onClick = this.$onClick;
                Modifier modifier = this.$modifier;
                BulkDigitBetScreenKt.BulkDigitButton(label, this.$enabled, onClick, modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
