/*
 * Recomposition callback that draws one of four bet screens again, using the game id, game name,
 * click callback and view model captured at construction. classId 0 draws JodiBulkBetScreen, 1
 * draws JodiDigitBetScreen, 2 draws SingleBulkDigitBetScreen, and any other value draws
 * SingleDigitBetScreen. The composer comes from the first argument and the second is ignored. Each
 * branch sets the lowest bit of the stored changed flags and passes them through
 * updateChangedFlags before the call.
 */
package app.ui.bid;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import com.dorvatec.sattamatka.ui.screens.bid.BidScreenComposablesKt;
import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel;
import com.dorvatec.sattamatka.ui.screens.bid.BulkDigitBetScreenKt;
import com.dorvatec.sattamatka.ui.screens.bid.JodiBulkBetScreenContentKt;
import com.dorvatec.sattamatka.ui.screens.bid.SingleDigitBetScreenKtKt;

public final class BidDialogLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Chooses the screen; any value outside 0 to 2, negatives included, falls to the single-digit
     * screen.
     */
    public final int classId;
    /**
     * Game id held as a long and passed unchanged to whichever screen is drawn.
     */
    public final long $gameId;
    public final String $gameName;
    public final kotlin.jvm.functions.Function0 $onClick;
    public final BidViewModel $viewModel;
    /**
     * Changed flags from the original call, reused on every re-run with the lowest bit set.
     */
    public final int $$changed;

    public BidDialogLambda(long gameId, String gameName, kotlin.jvm.functions.Function0 onClick, BidViewModel viewModel, int changed, int classId) {
        this.classId = classId;
        this.$gameId = gameId;
        this.$gameName = gameName;
        this.$onClick = onClick;
        this.$viewModel = viewModel;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.classId) {
            case 0:
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                JodiBulkBetScreenContentKt.JodiBulkBetScreen(this.$gameId, this.$gameName, this.$onClick, this.$viewModel, composer, updateChangedFlags, 0);
                break;
            case 1:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                BidScreenComposablesKt.JodiDigitBetScreen(this.$gameId, this.$gameName, this.$onClick, this.$viewModel, composer, updateChangedFlags2, 0);
                break;
            case 2:
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                BulkDigitBetScreenKt.SingleBulkDigitBetScreen(this.$gameId, this.$gameName, this.$onClick, this.$viewModel, composer, updateChangedFlags3, 0);
                break;
            default:
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                SingleDigitBetScreenKtKt.SingleDigitBetScreen(this.$gameId, this.$gameName, this.$onClick, this.$viewModel, composer, updateChangedFlags4, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
