package app.ui.bid;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import V3.Unit;
import com.dorvatec.sattamatka.ui.screens.bid.BidScreenComposables;
import com.dorvatec.sattamatka.ui.screens.bid.JodiBulkBetScreenContent;

/**
 * Restart lambda for bid rows: classId 0 redraws a bulk row, any other value a regular row.
 */
public final class DpMotorScreenLambda implements n4.p_2 {
    public final n4.a_2 $onClick;
    public final int classId;
    public final int $$changed;
    public final Modifier modifier;
    public final BidItem state;

    public DpMotorScreenLambda(BidItem bidItem, n4.a_2 onClick, Modifier modifier, int changed, int classId) {
        this.classId = classId;
        // The captured item is kept as state and passed unchanged to the row.
        this.state = bidItem;
        this.$onClick = onClick;
        this.modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // changedArg is unused; flags are rebuilt from the captured $$changed with bit 0 set.
        int id = this.classId;
        Composer composer = (Composer) composerArg;
        switch (id) {
            case 0:
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                BidItem bidItem = this.state;
                n4.a_2 onClick = this.$onClick;
                Modifier modifier = this.modifier;
                JodiBulkBetScreenContent.BulkBidItemRow(bidItem, onClick, modifier, composer, updateChangedFlags);
                break;
            default:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                BidItem bidItem2 = this.state;
                n4.a_2 onClick2 = this.$onClick;
                Modifier modifier2 = this.modifier;
                BidScreenComposables.BidItemRow(bidItem2, onClick2, modifier2, composer, updateChangedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
