/*
 * Restart lambda shared by many small parameterless composables from several screens: the variant
 * chosen at construction fixes which one runs, and each run passes the Composer plus adjusted
 * changed flags. Every case returns Unit right after its call, so no case falls through into the
 * next.
 */
package app.ui.auth;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.starline.StarlineHistoryUiKt;

import bids.BidHistoryScreenKtKt;

import app.chart.ChartScreenKt;


import ui.home.HomeScreenKt;

import app.timetable.GameRateScreenKt;

import com.dorvatec.sattamatka.ui.screens.notice.NoticeScreenKt;

import passbook.PassbookKt;

import app.referral.ui.ReferralScreenKt;

import ui.screens.wins.WinHistoryScreenKt;

// Restarts the composable picked by variant with the given changed flags.
public final class ScreenRouter implements Function2 {
    /**
     * Values 0 to 17 each pick a named case; anything else, negative values included, runs
     * WinHistorySkeletonLoader.
     */
    public final int variant;
    public final int changed;

    /**
     * Takes changed first and variant second, the reverse of the field order, so swapped arguments
     * still compile.
     */
    public ScreenRouter(int changed, int variant) {
        this.variant = variant;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg, Object flags) {
        // The flags argument of invoke is ignored; only the stored changed value feeds every case.
        int i = this.changed;
        // The cast throws ClassCastException if the first argument is not a Composer.
        Composer composer = (Composer) arg;
        // Each case sets bit 0 with i | 1 before updateChangedFlags, e.g. changed 6 becomes 7.
        switch (this.variant) {
            // SecurityBannerCard comes from ChangePasswordScreenKt in this package; the other
            // cases call into other screens' files.
            case 0:
                ChangePasswordScreenKt.SecurityBannerCard(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 1:
                BidHistoryScreenKtKt.BidHistorySkeletonLoader(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 2:
                BidHistoryScreenKtKt.SkeletonCard(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 3:
                ChartScreenKt.LoadingState(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 4:
                ChartScreenKt.TableHeaderRow(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            // Variant 5 restarts the same SkeletonCard composable as variant 2.
            case 5:
                BidHistoryScreenKtKt.SkeletonCard(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 6:
                HomeScreenKt.emptyMarketsDisplay(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 7:
                GameRateScreenKt.InfoBanner(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 8:
                NoticeScreenKt.showEmptyState(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 9:
                NoticeScreenKt.showLoadingState(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 10:
                PassbookKt.endOfListIndicator(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 11:
                PassbookKt.skeletonLoader(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 12:
                ReferralScreenKt.EmptyReferralsCard(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 13:
                StarlineHistoryUiKt.EmptyHistoryDisplay(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 14:
                StarlineHistoryUiKt.EmptyWinsDisplay(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 15:
                WinHistoryScreenKt.EndOfListIndicator(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 16:
                WinHistoryScreenKt.WinCardSkeleton(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 17:
                WinHistoryScreenKt.WinHistoryEmptyState(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            // Covers 18 and every other value outside 0 to 17.
            default:
                WinHistoryScreenKt.WinHistorySkeletonLoader(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
        }
    }
}
