/*
 * One restart lambda class shared by thirteen single-argument composables, chosen by variant. They
 * cover bid cards, empty states, chart rows, rate and time cards, jackpot bets, transaction
 * badges, referral stats and cards, starline history cards, support content, win cards and the app
 * theme. Each branch casts the stored argument to the type its composable expects. It then
 * re-invokes that composable with the captured changed flags, lowest bit set, passed through
 * updateChangedFlags.
 */
package bids;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import com.dorvatec.sattamatka.data.remote.dto.ReferralStatsResponse;
import com.dorvatec.sattamatka.data.remote.dto.ReferredUserDto;
import com.dorvatec.sattamatka.data.starline.dto.StarlineHistoryResponse;
import com.dorvatec.sattamatka.domain.model.BetHistoryItem;
import com.dorvatec.sattamatka.domain.model.JackpotBet;
import com.dorvatec.sattamatka.domain.model.WinRecord;
import com.dorvatec.sattamatka.ui.screens.support.SupportViewModel;

import app.chart.ChartScreenKt;
import app.chart.WeekRow;
import app.referral.ui.ReferralScreenKt;
import app.starline.StarlineHistoryUiKt;
import com.dorvatec.sattamatka.ui.theme.ThemeKt;
import app.timetable.GameRateInfo;
import app.timetable.GameRateScreenKt;
import app.timetable.MarketTimeInfo;
import app.timetable.TimeTableScreenKt;
import app.ui.contact.SupportScreenKt;
import passbook.TransactionStatusBadgeKt;
import passbook.TransactionStatus;
import ui.screens.wins.WinHistoryScreenKt;

public final class SwitchedComposable implements kotlin.jvm.functions.Function2 {
    // Selects which composable is rendered with the argument.
    public final int variant;
    /**
     * The runtime type must suit the variant. A mismatch is only detected when the scope restarts,
     * as a ClassCastException.
     */
    public final Object argument;
    public final int changedFlags;

    public SwitchedComposable(Object argument, int changedFlags, int variant) {
        this.variant = variant;
        this.argument = argument;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    BidHistoryScreenKtKt.BidCard((BetHistoryItem) this.argument, composer, changed);
                    return Unit.INSTANCE;
                }
            // Variant 1 expects the selected ChoiceItem and draws the bid history empty state for
            // it.
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    BidHistoryScreenKtKt.EmptyState((ChoiceItem) this.argument, composer, changed);
                    return Unit.INSTANCE;
                }
            // Variant 2 expects a WeekRow and draws one row of the chart table.
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    ChartScreenKt.TableRow((WeekRow) this.argument, composer, changed);
                    return Unit.INSTANCE;
                }
            // Variant 3 expects GameRateInfo and draws a game rate card.
            case 3:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    GameRateScreenKt.GameRateCard((GameRateInfo) this.argument, composer, changed);
                    return Unit.INSTANCE;
                }
            // Variant 4 expects MarketTimeInfo and draws a market time card.
            case 4:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    TimeTableScreenKt.MarketTimeCard((MarketTimeInfo) this.argument, composer, changed);
                    return Unit.INSTANCE;
                }
            // Variant 5 expects a JackpotBet and draws its card content.
            case 5:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    app.jackpot.ui.JackpotBetCardContentKt.JackpotBetCardContent((JackpotBet) this.argument, composer, changed);
                    return Unit.INSTANCE;
                }
            // Variant 6 expects a TransactionStatus and draws the transaction status badge.
            case 6:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    TransactionStatusBadgeKt.TxStatusBadge((TransactionStatus) this.argument, composer, changed);
                    return Unit.INSTANCE;
                }
            // Variant 7 expects a ReferralStatsResponse and draws the referral stats row.
            case 7:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    ReferralScreenKt.StatsRow((ReferralStatsResponse) this.argument, composer, changed);
                    return Unit.INSTANCE;
                }
            // Variant 8 expects a ReferredUserDto and draws one referred user's card.
            case 8:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    ReferralScreenKt.ReferralItemCard((ReferredUserDto) this.argument, composer, changed);
                    return Unit.INSTANCE;
                }
            // Variant 9 expects a StarlineHistoryResponse and draws a starline bet history card.
            case 9:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    StarlineHistoryUiKt.BetHistoryCard((StarlineHistoryResponse) this.argument, composer, changed);
                    return Unit.INSTANCE;
                }
            // Variant 10 passes a SupportViewModel, so the whole support content is redrawn from
            // the view model. Its getClass() check has the same effect as the intValue() calls: it
            // throws on a null or non-Integer argument.
            case 10:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    SupportScreenKt.SupportContent((SupportViewModel) this.argument, composer, changed);
                    return Unit.INSTANCE;
                }
            // Variant 11 expects a WinRecord and draws a win history card.
            case 11:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    WinHistoryScreenKt.WinHistoryCard((WinRecord) this.argument, composer, changed);
                    return Unit.INSTANCE;
                }
            // Every variant above 11, and any negative one, ends here and treats the argument as
            // the content lambda for AppTheme. A wrong variant therefore fails with a cast error
            // instead of drawing something else.
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    ThemeKt.AppTheme((kotlin.jvm.functions.Function2) this.argument, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
