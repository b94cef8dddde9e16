/*
 * Runs one of two actions chosen by kind, using flag as the choice within it and target as the
 * object acted on. Kind 0 treats target as a NavHostController and either pops the back stack or
 * opens "notification". Any other kind treats target as a HalfSangamViewModel and switches its bid
 * type.
 */
package app.navigation;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.navigation.NavHostController;
import app.ui.bid.BidType;

import com.dorvatec.sattamatka.ui.screens.bid.HalfSangamViewModel;
import com.dorvatec.sattamatka.ui.screens.bid.HalfSangamState;
import com.dorvatec.sattamatka.ui.screens.bid.BidOutcome;

import kotlin.collections.EmptyList;

public final class ToggleAction implements Function0<Unit> {
    /**
     * Its runtime type must match kind, a controller for kind 0 and the view model otherwise, or
     * the cast in invoke throws ClassCastException.
     */
    public final Object target;
    public final boolean flag;
    public final int kind;

    public ToggleAction(int kind, boolean flag, Object target) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final Unit invoke() {
        HalfSangamState halfSangamState;
        switch (this.kind) {
            case 0:
                boolean z = this.flag;
                NavHostController navController = (NavHostController) this.target;
                if (z) {
                    navController.popBackStack();
                } else {
                    navController.navigate("notification", null, null);
                }
                return Unit.INSTANCE;
            default:
                BidType bt = this.flag ? BidType.TYPE_B : BidType.TYPE_A;
                HalfSangamViewModel viewModel = (HalfSangamViewModel) this.target;
                halfSangamState = viewModel.getUiState();
                // The copy keeps market id, name and submitting flag but gets an empty bid list
                // and the Idle outcome, so entries made under the previous type are dropped. For
                // example, flag true on a state holding two bids yields TYPE_B with no bids.
                viewModel.setUiState(halfSangamState.copy(halfSangamState.getMarketId(), halfSangamState.getMarketName(), bt, EmptyList.INSTANCE, BidOutcome.Idle.INSTANCE, halfSangamState.isSubmitting));
                return Unit.INSTANCE;
        }
    }
}
