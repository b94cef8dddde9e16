package app.ui.bid;

import com.dorvatec.sattamatka.ui.screens.bid.SpMotorState;
import com.dorvatec.sattamatka.ui.screens.bid.SpMotorViewModel;

/**
 * Coroutine body that replaces the SP Motor state with one built from number and amount, then
 * passes a MarketStateUpdate for the same amount on.
 */
public final class SpMotorSubmitCoroutine extends c4.j_2 implements n4.p_2 {
    public final SpMotorViewModel viewModel;
    public final long amount;
    public final String number;

    public SpMotorSubmitCoroutine(SpMotorViewModel viewModel, long amount, String number, a4.e_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.amount = amount;
        this.number = number;
    }

    @Override
    public final a4.e_2 create(Object value, a4.e_2 continuation) {
        long amount = this.amount;
        String number = this.number;
        return new SpMotorSubmitCoroutine(this.viewModel, amount, number, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SpMotorSubmitCoroutine) create((z4.F_2) scope, (a4.e_2) continuation)).invokeSuspend(V3.l0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        b4.a_2 coroutineSuspended = b4.a_2.COROUTINE_SUSPENDED;
        a2.b_2.R(result);
        SpMotorViewModel viewModel = this.viewModel;
        long amount = this.amount;
        viewModel.getClass();
        viewModel.setState(new SpMotorState(this.number, amount, 16380));
        // This runs after setState, so anything MarketStateUpdate reads from the view model
        // already sees the new number and amount.
        z4.J_2.m(androidx.lifecycle.c0_2.a(viewModel), null, null, new MarketStateUpdate(viewModel, amount, null), 3);
        return V3.l0_2.a;
    }
}
