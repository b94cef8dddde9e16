/*
 * Replays one of twenty-six composable calls, chosen by kind, each fed two stored values plus the
 * Composer. Because first and second are untyped, each case casts them to what its target expects:
 * a screen with its callback and view model, a list row with its item and callback, or a container
 * with its modifier and content. The object is built from a kind and two values, or through the
 * chart-cell constructor, which fixes kind 9.
 */
package app.ui.components;

import kotlin.Unit;

import app.ui.bid.ChoicePanaBetEntry;
import app.ui.bid.OddEvenBetEntry;
import app.ui.bid.PannaBetItem;
import app.ui.bid.RedBracketBetEntry;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import com.dorvatec.sattamatka.data.remote.dto.ChartEntry;
import com.dorvatec.sattamatka.domain.model.JackpotMarket;
import com.dorvatec.sattamatka.domain.model.PassbookEntry;
import com.dorvatec.sattamatka.ui.screens.auth.AuthViewModel;
import com.dorvatec.sattamatka.ui.screens.bid.ChoicePanaBetScreenKt;
import com.dorvatec.sattamatka.ui.screens.bid.OddEvenBetScreenKt;
import com.dorvatec.sattamatka.ui.screens.bid.RedBracketBetScreenKt;
import com.dorvatec.sattamatka.ui.screens.bid.SpDpTpBetScreenKt;
import com.dorvatec.sattamatka.ui.screens.bids.BidHistoryViewModel;
import com.dorvatec.sattamatka.ui.screens.info.GameRateViewModel;
import com.dorvatec.sattamatka.ui.screens.info.TimeTableViewModel;
import com.dorvatec.sattamatka.ui.screens.jackpot.JackpotViewModel;
import com.dorvatec.sattamatka.ui.screens.lang.LanguageViewModel;
import com.dorvatec.sattamatka.ui.screens.notice.NoticeScreenKt;
import com.dorvatec.sattamatka.ui.screens.notice.NoticeViewModel;
import com.dorvatec.sattamatka.ui.screens.notify.NotificationViewModel;
import com.dorvatec.sattamatka.ui.screens.passbook.PassbookViewModel;
import com.dorvatec.sattamatka.ui.screens.referral.ReferralViewModel;
import com.dorvatec.sattamatka.ui.screens.starline.StarlineViewModel;
import com.dorvatec.sattamatka.ui.screens.wins.WinHistoryViewModel;

import app.chart.ChartScreenKt;
import app.funds.ui.WithdrawComponentsKt;
import app.funds.ui.WithdrawTimingState;
import app.jackpot.ui.JackpotDashboardScreenKt;
import app.navigation.AppNavHostKt;
import app.referral.ui.ReferralScreenKt;
import app.starline.StarlineHistoryUiKt;
import app.timetable.GameRateScreenKt;
import app.timetable.TimeTableScreenKt;
import app.ui.actions.DashboardScreenKtKt;
import app.ui.actions.DashboardUiState;
import app.ui.language.LanguageScreenKt;

import app.ui.auth.AuthScreenKt;

import bids.BidHistoryScreenKtKt;
import bids.ChoiceItem;

import passbook.DateFilter;
import passbook.PassbookKt;
import passbook.TransactionFilter;

import session.TokenStore;

import ui.screens.wins.WinHistoryScreenKt;

public final class ScreenRouteContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * first and second carry whatever the chosen case casts them to; values of the wrong type for
     * a kind fail with ClassCastException only when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final int changedFlags;

    /**
     * Arguments are flags, then kind, then the two values; kind must match the pair that follows
     * it.
     */
    public ScreenRouteContent(int changedFlags, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object intArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        // The int argument is unboxed in every case but never read; only the stored changedFlags,
        // with bit 0 set, reaches the callee.
        Integer intArg2 = (Integer) intArg;
        switch (kind) {
            // Kind 0: a Modifier and a three-argument content lambda for
            // AppComponentsKt.AppScreenContainer, which also receives a trailing 0 after the
            // flags.
            case 0:
                intArg2.getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AppComponentsKt.AppScreenContainer((Modifier) this.first, (kotlin.jvm.functions.Function3) this.second, composer, updateChangedFlags, 0);
                return Unit.INSTANCE;
            // Kind 1 hands the navigation controller and the token store to AppNavHostKt.Content.
            case 1:
                intArg2.intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AppNavHostKt.Content((androidx.navigation.NavHostController) this.first, (TokenStore) this.second, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            // Kind 2: the auth view model first and a callback second.
            case 2:
                intArg2.intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AuthScreenKt.AuthScreen((AuthViewModel) this.first, (kotlin.jvm.functions.Function0) this.second, composer, updateChangedFlags3);
                return Unit.INSTANCE;
            // Kinds 3 to 6 each draw one bet row from a bet entry or panna item and the callback
            // that row triggers.
            case 3:
                intArg2.intValue();
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ChoicePanaBetScreenKt.ChoicePanaBetRow((ChoicePanaBetEntry) this.first, (kotlin.jvm.functions.Function0) this.second, composer, updateChangedFlags4);
                return Unit.INSTANCE;
            case 4:
                intArg2.intValue();
                int updateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                OddEvenBetScreenKt.OddEvenBetRow((OddEvenBetEntry) this.first, (kotlin.jvm.functions.Function0) this.second, composer, updateChangedFlags5);
                return Unit.INSTANCE;
            case 5:
                intArg2.intValue();
                int updateChangedFlags6 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                RedBracketBetScreenKt.RedBracketBetRow((RedBracketBetEntry) this.first, (kotlin.jvm.functions.Function0) this.second, composer, updateChangedFlags6);
                return Unit.INSTANCE;
            case 6:
                intArg2.intValue();
                int updateChangedFlags7 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SpDpTpBetScreenKt.SpDpTpBetRow((PannaBetItem) this.first, (kotlin.jvm.functions.Function0) this.second, composer, updateChangedFlags7);
                return Unit.INSTANCE;
            // Kind 7 is the only case whose second value is a one-argument Function1; it goes to
            // the bid history filter chips.
            case 7:
                intArg2.intValue();
                int updateChangedFlags8 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                BidHistoryScreenKtKt.FilterChipsRow((ChoiceItem) this.first, (kotlin.jvm.functions.Function1) this.second, composer, updateChangedFlags8);
                return Unit.INSTANCE;
            // Screens that take a callback first and a view model second get an extra 0 after the
            // flags, here and in kinds 12, 13, 15, 17, 23, 24 and the default; kinds whose view
            // model comes first do not.
            case 8:
                intArg2.getClass();
                int updateChangedFlags9 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                BidHistoryScreenKtKt.BidHistoryScreen((kotlin.jvm.functions.Function0) this.first, (BidHistoryViewModel) this.second, composer, updateChangedFlags9, 0);
                return Unit.INSTANCE;
            // Kind 9 reads second before first: second holds the chart entry and first holds the
            // Modifier, matching the chart-cell constructor below.
            case 9:
                intArg2.getClass();
                int updateChangedFlags10 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ChartScreenKt.DayCell((ChartEntry) this.second, (Modifier) this.first, composer, updateChangedFlags10);
                return Unit.INSTANCE;
            // Kind 10 builds the support sheet content from the dashboard state and a callback.
            case 10:
                intArg2.intValue();
                int updateChangedFlags11 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                DashboardScreenKtKt.SupportBottomSheetContent((DashboardUiState) this.first, (kotlin.jvm.functions.Function0) this.second, composer, updateChangedFlags11);
                return Unit.INSTANCE;
            // Kind 11: the withdraw timing state and a callback for the timing banner.
            case 11:
                intArg2.intValue();
                int updateChangedFlags12 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                WithdrawComponentsKt.WithdrawTimingBanner((WithdrawTimingState) this.first, (kotlin.jvm.functions.Function0) this.second, composer, updateChangedFlags12);
                return Unit.INSTANCE;
            case 12:
                intArg2.getClass();
                int updateChangedFlags13 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                GameRateScreenKt.GameRateScreen((kotlin.jvm.functions.Function0) this.first, (GameRateViewModel) this.second, composer, updateChangedFlags13, 0);
                return Unit.INSTANCE;
            case 13:
                intArg2.getClass();
                int updateChangedFlags14 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                TimeTableScreenKt.TimeTableScreen((kotlin.jvm.functions.Function0) this.first, (TimeTableViewModel) this.second, composer, updateChangedFlags14, 0);
                return Unit.INSTANCE;
            // Kind 14: one jackpot market and the callback for its card.
            case 14:
                intArg2.intValue();
                int updateChangedFlags15 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                JackpotDashboardScreenKt.JackpotMarketCard((JackpotMarket) this.first, (kotlin.jvm.functions.Function0) this.second, composer, updateChangedFlags15);
                return Unit.INSTANCE;
            case 15:
                intArg2.getClass();
                int updateChangedFlags16 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                app.jackpot.ui.JackpotBetScreenKt.JackpotHistoryScreen((kotlin.jvm.functions.Function0) this.first, (JackpotViewModel) this.second, composer, updateChangedFlags16, 0);
                return Unit.INSTANCE;
            // Kinds 16 and 18 take the view model first and the callback second, the reverse of
            // the other screens.
            case 16:
                intArg2.intValue();
                int updateChangedFlags17 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                LanguageScreenKt.LanguageScreen((LanguageViewModel) this.first, (kotlin.jvm.functions.Function0) this.second, composer, updateChangedFlags17);
                return Unit.INSTANCE;
            case 17:
                intArg2.getClass();
                int updateChangedFlags18 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                NoticeScreenKt.NoticeScreen((kotlin.jvm.functions.Function0) this.first, (NoticeViewModel) this.second, composer, updateChangedFlags18, 0);
                return Unit.INSTANCE;
            case 18:
                intArg2.intValue();
                int updateChangedFlags19 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                com.dorvatec.sattamatka.ui.screens.notify.NotificationScreenKt.NotificationScreen((NotificationViewModel) this.first, (kotlin.jvm.functions.Function0) this.second, composer, updateChangedFlags19);
                return Unit.INSTANCE;
            // Kind 19: a String and an Android Context for PassbookKt.PBDetailRowCopyable.
            case 19:
                intArg2.getClass();
                int updateChangedFlags20 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                PassbookKt.PBDetailRowCopyable((String) this.first, (Context) this.second, composer, updateChangedFlags20);
                return Unit.INSTANCE;
            // Kind 20 takes a NavController instead of a callback as its first value, and it also
            // passes the trailing 0.
            case 20:
                intArg2.getClass();
                int updateChangedFlags21 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                PassbookKt.passbookScreen((androidx.navigation.NavController) this.first, (PassbookViewModel) this.second, composer, updateChangedFlags21, 0);
                return Unit.INSTANCE;
            // Kind 21: one passbook entry and a callback for its detail sheet.
            case 21:
                intArg2.intValue();
                int updateChangedFlags22 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                PassbookKt.transactionDetailSheet((PassbookEntry) this.first, (kotlin.jvm.functions.Function0) this.second, composer, updateChangedFlags22);
                return Unit.INSTANCE;
            // Kind 22 is the only case where both values are filters: the transaction filter and
            // the date filter, given to the passbook empty state.
            case 22:
                intArg2.intValue();
                int updateChangedFlags23 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                PassbookKt.passbookEmptyState((TransactionFilter) this.first, (DateFilter) this.second, composer, updateChangedFlags23);
                return Unit.INSTANCE;
            case 23:
                intArg2.getClass();
                int updateChangedFlags24 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ReferralScreenKt.ReferralScreen((kotlin.jvm.functions.Function0) this.first, (ReferralViewModel) this.second, composer, updateChangedFlags24, 0);
                return Unit.INSTANCE;
            case 24:
                intArg2.getClass();
                int updateChangedFlags25 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                StarlineHistoryUiKt.StarlineHistoryScreen((kotlin.jvm.functions.Function0) this.first, (StarlineViewModel) this.second, composer, updateChangedFlags25, 0);
                return Unit.INSTANCE;
            // Any kind not matched above, including negative values and values past 24, shows the
            // win history screen.
            default:
                intArg2.getClass();
                int updateChangedFlags26 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                WinHistoryScreenKt.WinHistoryScreen((kotlin.jvm.functions.Function0) this.first, (WinHistoryViewModel) this.second, composer, updateChangedFlags26, 0);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes kind 9 and stores the chart entry in second and the Modifier in first, the order case
     * 9 reads them in.
     */
    public ScreenRouteContent(ChartEntry chartEntry, Modifier modifier, int changedFlags) {
        this.kind = 9;
        this.second = chartEntry;
        this.first = modifier;
        this.changedFlags = changedFlags;
    }
}
