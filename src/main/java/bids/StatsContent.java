/*
 * Restart lambda shared by two paged list composables with the same shape. Variant 0 redraws
 * BidHistoryList with the map, a PaginationState and the next and previous callbacks. Any other
 * variant redraws WinHistoryList with the state cast to BidHistoryGroupMap. Both pass the captured
 * changed flags with the lowest bit set.
 */
package bids;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.Map;

import paging.PaginationState;
import ui.screens.wins.WinHistoryScreenKt;

public final class StatsContent implements kotlin.jvm.functions.Function2 {
    // Selects which list composable is rendered.
    public final int variant;
    public final Map data;
    /**
     * Held as Object and cast per variant. Its runtime type must match the variant, or the restart
     * fails with a ClassCastException rather than construction failing.
     */
    public final Object state;
    public final kotlin.jvm.functions.Function0 onNext;
    public final kotlin.jvm.functions.Function0 onPrevious;
    public final int changedFlags;

    public StatsContent(Map data, Object state, kotlin.jvm.functions.Function0 onNext, kotlin.jvm.functions.Function0 onPrevious, int changedFlags, int variant) {
        this.variant = variant;
        this.data = data;
        this.state = state;
        this.onNext = onNext;
        this.onPrevious = onPrevious;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    BidHistoryScreenKtKt.BidHistoryList(this.data, (PaginationState) this.state, this.onNext, this.onPrevious, composer, changed);
                    return Unit.INSTANCE;
                }
            // Every variant except 0, including negative ones, draws the win history list.
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    WinHistoryScreenKt.WinHistoryList(this.data, (app.paging.BidHistoryGroupMap) this.state, this.onNext, this.onPrevious, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
