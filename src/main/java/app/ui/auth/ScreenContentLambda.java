/*
 * Repeats one composable call that takes a single string when its recompose scope is invalidated.
 * The constructor captures the text, the changed flags and a variant index. invoke ignores the
 * Integer argument, computes updateChangedFlags(changed | 1), and passes it with the text to the
 * composable the variant selects. Variants 0 to 9 each have their own target, and any other value
 * falls to the win-history SessionPill.
 */
package app.ui.auth;

import kotlin.Unit;

import app.chart.ChartScreenKt;
import app.funds.ui.WithdrawComponentsKt;
import bids.BidHistoryScreenKtKt;
import bids.BidsComposablesKt;
import passbook.PassbookKt;
import ui.home.HomeScreenKt;
import ui.screens.wins.WinHistoryScreenKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/** Recompose callback shared by composables taking a single string; {@link #variant} picks the target. */
public final class ScreenContentLambda implements kotlin.jvm.functions.Function2 {

    /**
     * Chooses the target composable. Values outside 0 to 9 reach the default branch.
     */
    public final int variant;
    public final String text;
    /**
     * The changed flags of the original call. Every branch sets the lowest bit before the update,
     * so 4 becomes 5.
     */
    public final int changed;

    public ScreenContentLambda(String text, int changed, int variant) {
        this.variant = variant;
        this.text = text;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        switch (variant) {
            case 0:
                String text = this.text;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AuthScreenKt.MobileDisplayChip(text, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                String text2 = this.text;
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The date header from the bid-history file. The section header in case 3 comes
                // from a different file.
                BidHistoryScreenKtKt.DateHeader(text2, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                String text3 = this.text;
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // This is the bid-history SessionPill, which is distinct from the win-history
                // SessionPill the default branch calls.
                BidHistoryScreenKtKt.SessionPill(text3, composer, updateChangedFlags3);
                return Unit.INSTANCE;
            case 3:
                String text4 = this.text;
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BidsComposablesKt.SectionHeader(text4, composer, updateChangedFlags4);
                return Unit.INSTANCE;
            case 4:
                String text5 = this.text;
                int updateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ChartScreenKt.EmptyState(text5, composer, updateChangedFlags5);
                return Unit.INSTANCE;
            case 5:
                String text6 = this.text;
                int updateChangedFlags6 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                WithdrawComponentsKt.RuleBullet(text6, composer, updateChangedFlags6);
                return Unit.INSTANCE;
            case 6:
                String text7 = this.text;
                int updateChangedFlags7 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                HomeScreenKt.errorMessageDisplay(text7, composer, updateChangedFlags7);
                return Unit.INSTANCE;
            case 7:
                String text8 = this.text;
                int updateChangedFlags8 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The only target declared in this package besides MobileDisplayChip.
                MessageTextKt.MessageText(text8, composer, updateChangedFlags8);
                return Unit.INSTANCE;
            case 8:
                String text9 = this.text;
                int updateChangedFlags9 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Cases 8 and 9 both show pending passbook text, as a card and as a banner
                // respectively.
                PassbookKt.pendingNoticeCard(text9, composer, updateChangedFlags9);
                return Unit.INSTANCE;
            case 9:
                String text10 = this.text;
                int updateChangedFlags10 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PassbookKt.pendingWarningBanner(text10, composer, updateChangedFlags10);
                return Unit.INSTANCE;
            // Reached by any variant outside 0 to 9.
            default:
                String text11 = this.text;
                int updateChangedFlags11 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                WinHistoryScreenKt.SessionPill(text11, composer, updateChangedFlags11);
                return Unit.INSTANCE;
        }
    }
}
