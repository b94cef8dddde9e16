/*
 * Restart lambda that re-invokes MyBidsScreen with the same six filter callbacks when Compose
 * recomposes that scope.
 */
package bids;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class FilterBarContent implements kotlin.jvm.functions.Function2 {
    public final Function0 onAll;
    public final Function0 onOpen;
    public final Function0 onClose;
    public final Function0 onWon;
    public final Function0 onLost;
    public final Function0 onSelect;
    /**
     * Holds the changed flags captured from the original call, so a restart can reuse them.
     */
    public final int changedFlags;

    public FilterBarContent(Function0 onAll, Function0 onOpen, Function0 onClose, Function0 onWon, Function0 onLost, Function0 onSelect, int changedFlags) {
        this.onAll = onAll;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.onWon = onWon;
        this.onLost = onLost;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // ORs 1 into the captured flags and passes them through updateChangedFlags. The composer's
        // own changed argument is only cast to check its type; its value is ignored.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        BidsComposablesKt.MyBidsScreen(this.onAll, this.onOpen, this.onClose, this.onWon, this.onLost, this.onSelect, composer, changed);
        return Unit.INSTANCE;
    }
}
