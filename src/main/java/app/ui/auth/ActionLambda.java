/*
 * Keeps the arguments of one composable call that takes a string and a click callback, so that
 * Compose can make the same call again when its recompose scope is invalidated. The constructor
 * captures the text, the onClick callback, the changed bitmask and a variant index. invoke
 * receives the Composer and an Integer it ignores, and uses the variant to choose one of ten
 * branches. Each branch passes the same text, callback and adjusted flags to its target. Variants
 * 7 and 8 both reach StarlineDashboardComponents.TopBar, and any other unmatched value falls to
 * WinHistoryErrorState.
 */
package app.ui.auth;

import kotlin.Unit;

import app.chart.ChartScreenKt;
import app.referral.ui.ReferralScreenKt;
import app.starline.StarlineDashboardComponents;
import app.starline.StarlineHistoryUiKt;
import app.timetable.TimeTableScreenKt;
import app.ui.bid.BetScreenComponentsKt;
import com.dorvatec.sattamatka.ui.screens.notice.NoticeScreenKt;
import ui.screens.wins.WinHistoryScreenKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/** Recompose callback shared by composables taking a string and a click action; {@link #variant} picks the target. */
public final class ActionLambda implements kotlin.jvm.functions.Function2 {

    /**
     * Chooses the branch in invoke. Values 0 to 8 map to fixed targets, and every other value,
     * negative ones included, reaches the default branch.
     */
    public final int variant;
    public final String text;
    public final kotlin.jvm.functions.Function0 onClick;
    /**
     * This is the changed bitmask of the original call. invoke sets its lowest bit and passes the
     * result through updateChangedFlags before handing it on.
     */
    public final int changed;

    public ActionLambda(String text, kotlin.jvm.functions.Function0 onClick, int changed, int variant) {
        this.variant = variant;
        this.text = text;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        // p1 is the active Composer. p2 is unboxed on the next line, but its value is never used.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        switch (variant) {
            case 0:
                // Every branch passes updateChangedFlags(changed | 1). For example, a stored
                // changed of 6 becomes 7 before the update is applied.
                AuthScreenKt.SignupSuccessDialog(text, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 1:
                BetScreenComponentsKt.MatkaTopBar(text, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 2:
                BetScreenComponentsKt.SubmitButton(text, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 3:
                ChartScreenKt.ErrorState(text, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 4:
                TimeTableScreenKt.TopBar(text, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 5:
                NoticeScreenKt.TopBar(text, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 6:
                ReferralScreenKt.TopBar(text, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 7:
                StarlineDashboardComponents.TopBar(text, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            // Has the same target as case 7, so variants 7 and 8 render identically.
            case 8:
                StarlineDashboardComponents.TopBar(text, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            // Reached by any variant outside 0 to 8.
            default:
                WinHistoryScreenKt.WinHistoryErrorState(text, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
