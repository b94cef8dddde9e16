package app.ui.bid;

import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel;

/**
 * Coroutine body that sends one bid to setMarket with the fixed value "OPEN".
 */
public final class PlaceBidSuspend extends c4.j_2 implements n4.p_2 {
    public final BidViewModel viewModel;
    public final long amount;
    public final String number;
    public final String session;

    public PlaceBidSuspend(BidViewModel bidViewModel, long amount, String number, String session, a4.e_2 continuation) {
        super(2, continuation);
        this.viewModel = bidViewModel;
        this.amount = amount;
        this.number = number;
        this.session = session;
    }

    @Override
    public final a4.e_2 create(Object value, a4.e_2 continuation) {
        return new PlaceBidSuspend(viewModel, amount, number, session, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PlaceBidSuspend) create((z4.F_2) scope, (a4.e_2) continuation)).invokeSuspend(V3.l0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        b4.a_2 coroutineSingletons = b4.a_2.COROUTINE_SUSPENDED;
        a2.b_2.R(result);
        // All fields are final, so every run of one instance sends the same bid. Session goes
        // last.
        viewModel.setMarket(number, amount, "OPEN", session);
        return V3.l0_2.a;
    }
}
