/*
 * Recomposition callback that draws a bid row again from the BidItem, click callback and modifier
 * captured at construction. classId 0 draws BulkBidItemRow and any other value draws BidItemRow.
 * The composer comes from the first argument and the second is ignored. Before either call, the
 * stored changed flags have their lowest bit set and pass through updateChangedFlags. It returns
 * Unit.
 */
package app.ui.bid;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import com.dorvatec.sattamatka.ui.screens.bid.BidScreenComposablesKt;
import com.dorvatec.sattamatka.ui.screens.bid.JodiBulkBetScreenContentKt;

public final class DpMotorScreenLambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 $onClick;
    /**
     * 0 selects the bulk row; every other value, negatives included, selects the plain row.
     */
    public final int classId;
    public final int $$changed;
    public final Modifier modifier;
    /**
     * The bid item that whichever row is chosen receives.
     */
    public final BidItem state;

    public DpMotorScreenLambda(BidItem bidItem, kotlin.jvm.functions.Function0 onClick, Modifier modifier, int changed, int classId) {
        this.classId = classId;
        this.state = bidItem;
        this.$onClick = onClick;
        this.modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int id = this.classId;
        Composer composer = (Composer) composerArg;
        switch (id) {
            case 0:
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                BidItem bidItem = this.state;
                kotlin.jvm.functions.Function0 onClick = this.$onClick;
                Modifier modifier = this.modifier;
                JodiBulkBetScreenContentKt.BulkBidItemRow(bidItem, onClick, modifier, composer, updateChangedFlags, 0);
                break;
            default:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                BidItem bidItem2 = this.state;
                kotlin.jvm.functions.Function0 onClick2 = this.$onClick;
                Modifier modifier2 = this.modifier;
                BidScreenComposablesKt.BidItemRow(bidItem2, onClick2, modifier2, composer, updateChangedFlags2, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
