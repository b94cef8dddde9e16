/*
 * Re-runs either a digit filter bar or a panna digit filter row when Compose restarts the scope,
 * passing a captured index, selection callback, modifier and payload. The constructor chosen fixes
 * both the mode and the payload's type. The List constructor sets mode 0 and the String
 * constructor sets mode 1, and invoke casts payload back to that same type, so the two always
 * agree. Both targets receive the same index and onSelect, in different argument positions.
 */
package app.ui.bid;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.dorvatec.sattamatka.ui.screens.bid.PannaBetScreenKt;

import java.util.List;

public final class ItemListLambda implements kotlin.jvm.functions.Function2 {
    // Selects which composable this lambda restarts.
    public final int mode;
    public final int index;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final Modifier modifier;
    public final int changedFlags;
    /**
     * Typed as Object so that one field can carry the List for mode 0 or the String label for mode
     * 1.
     */
    public final Object payload;

    public ItemListLambda(List payload, int index, kotlin.jvm.functions.Function1 onSelect, Modifier modifier, int changedFlags) {
        this.mode = 0;
        this.payload = payload;
        this.index = index;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    public ItemListLambda(int index, kotlin.jvm.functions.Function1 onSelect, String payload, Modifier modifier, int changedFlags) {
        this.mode = 1;
        this.index = index;
        this.onSelect = onSelect;
        this.payload = payload;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The lowest bit forces the restarted call, then updateChangedFlags adjusts the
                // flags before the call.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                kotlin.jvm.functions.Function1 onSelect = this.onSelect;
                Modifier modifier = this.modifier;
                BetScreenComponentsKt.DigitFilterBar((List) this.payload, this.index, onSelect, modifier, composer, updateChangedFlags, 0);
                return kotlin.Unit.INSTANCE;
            default:
                Composer rowComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int rowChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                String label = (String) this.payload;
                Modifier rowModifier = this.modifier;
                PannaBetScreenKt.PannaDigitFilterRow(this.index, this.onSelect, label, rowModifier, rowComposer, rowChangedFlags, 0);
                return kotlin.Unit.INSTANCE;
        }
    }
}
