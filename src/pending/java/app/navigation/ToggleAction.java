package app.navigation;

import app.functions.Function0;
import V3.Unit;
import app.routing.NavHelper;
import app.routing.NavHostController;
import app.ui.bid.BidType;

import com.dorvatec.sattamatka.ui.screens.bid.HalfSangamViewModel;
import com.dorvatec.sattamatka.ui.screens.bid.HalfSangamState;
import com.dorvatec.sattamatka.ui.screens.bid.BidSelection;

import kotlin.collections.EmptyList;

/**
 * kind decides how target is cast: 0 expects a NavHostController and any other value expects a
 * HalfSangamViewModel. A target of the wrong type only throws ClassCastException when invoked.
 */
public final class ToggleAction implements Function0 {
    public final Object target;
    public final boolean flag;
    public final int kind;

    public ToggleAction(int kind, boolean flag, Object target) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        HalfSangamState halfSangamState;
        switch (this.kind) {
            case 0:
                boolean z = this.flag;
                NavHostController navController = (NavHostController) this.target;
                // A true flag pops back. A false flag opens the notification route.
                if (z) {
                    navController.popBackStack();
                } else {
                    NavHelper.navigateTo(navController, "notification", null, 6);
                }
                return Unit.INSTANCE;
            default:
                // flag picks the bid type. The copy also puts an empty list and the default
                // selection into the state along with the new type.
                BidType bt = this.flag ? BidType.TYPE_B : BidType.TYPE_A;
                HalfSangamViewModel viewModel = (HalfSangamViewModel) this.target;
                halfSangamState = viewModel.getUiState();
                viewModel.setUiState(HalfSangamState.copy(halfSangamState, 0L, null, bt, EmptyList.INSTANCE, BidSelection.DefaultSelection.INSTANCE, false, 35));
                return Unit.INSTANCE;
        }
    }
}
