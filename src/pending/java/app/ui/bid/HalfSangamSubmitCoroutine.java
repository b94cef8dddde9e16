package app.ui.bid;

import com.dorvatec.sattamatka.ui.screens.bid.HalfSangamState;
import com.dorvatec.sattamatka.ui.screens.bid.HalfSangamViewModel;
import com.dorvatec.sattamatka.ui.screens.bid.SubmitResult;

/**
 * Coroutine body that starts a new half sangam entry from amount and number.
 */
public final class HalfSangamSubmitCoroutine extends c4.j_2 implements n4.p_2 {
    public final HalfSangamViewModel viewModel;
    public final long amount;
    public final String number;

    public HalfSangamSubmitCoroutine(HalfSangamViewModel viewModel, long amount, String number, a4.e_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.amount = amount;
        this.number = number;
    }

    @Override
    public final a4.e_2 create(Object value, a4.e_2 continuation) {
        long amount = this.amount;
        String number = this.number;
        return new HalfSangamSubmitCoroutine(viewModel, amount, number, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((HalfSangamSubmitCoroutine) create((z4.F_2) scope, (a4.e_2) continuation)).invokeSuspend(V3.l0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        b4.a_2 coroutineSuspended = b4.a_2.COROUTINE_SUSPENDED;
        a2.b_2.R(result);
        BidType bidType = BidType.TYPE_A;
        HalfSangamViewModel viewModel = this.viewModel;
        viewModel.getClass();
        String number = this.number;
        HalfSangamState uiState = viewModel.getUiState();
        kotlin.collections.H_2 emptyList = kotlin.collections.H_2.a;
        SubmitResult.Idle idle = SubmitResult.Idle.INSTANCE;
        // Besides the new amount and number, the type becomes TYPE_A, the bid list becomes empty,
        // the result becomes Idle and the boolean becomes false. Bids already in the list are
        // discarded.
        viewModel.setUiState(HalfSangamState.copy(uiState, this.amount, number, bidType, emptyList, idle, false, 32));
        return V3.l0_2.a;
    }
}
