package bids;

import V3.l0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.Map;

import paging.BidHistoryGroupMap;
import ui.screens.wins.WinHistoryScreenKt;

/**
 * Restart block for the history lists; every variant receives the same data, state and paging
 * callbacks.
 */
public final class StatsContent implements n4.p_2 {
    // Selects which list composable is rendered.
    public final int variant;
    public final Map data;
    public final BidHistoryGroupMap state;
    public final n4.a_2 onNext;
    public final n4.a_2 onPrevious;
    public final int changedFlags;

    /**
     * variant is the last parameter even though it is stored first, so callers must pass it in
     * that position.
     */
    public StatsContent(Map data, BidHistoryGroupMap state, n4.a_2 onNext, n4.a_2 onPrevious, int changedFlags, int variant) {
        this.variant = variant;
        this.data = data;
        this.state = state;
        this.onNext = onNext;
        this.onPrevious = onPrevious;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only 0 selects BidHistoryList; every other value, including negatives, renders
        // WinHistoryList.
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    BidHistoryScreenKt.BidHistoryList(this.data, this.state, this.onNext, this.onPrevious, composer, changed);
                    return l0_2.a;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    WinHistoryScreenKt.WinHistoryList(this.data, this.state, this.onNext, this.onPrevious, composer, changed);
                    return l0_2.a;
                }
        }
    }
}
