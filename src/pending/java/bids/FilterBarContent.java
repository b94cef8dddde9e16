package bids;

import V3.l0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart block that redraws myBidsScreen with the six callbacks captured at construction.
 */
public final class FilterBarContent implements n4.p_2 {
    public final n4.a_2 onAll;
    public final n4.a_2 onOpen;
    public final n4.a_2 onClose;
    public final n4.a_2 onWon;
    public final n4.a_2 onLost;
    public final n4.a_2 onSelect;
    public final int changedFlags;

    public FilterBarContent(n4.a_2 onAll, n4.a_2 onOpen, n4.a_2 onClose, n4.a_2 onWon, n4.a_2 onLost, n4.a_2 onSelect, int changedFlags) {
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
        // The stored flags with the forced-recomposition bit are used; the incoming changed value
        // is only cast to Integer.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        BidsComposables.myBidsScreen(this.onAll, this.onOpen, this.onClose, this.onWon, this.onLost, this.onSelect, composer, changed);
        return l0_2.a;
    }
}
