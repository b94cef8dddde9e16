package app.ui.bid;

import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel;

/**
 * Same flow as PlaceBidSuspend, except session is always "SINGLE_DIGIT".
 */
public final class PlaceSingleDigitBetSuspend extends c4.j_2 implements n4.p_2 {
    public final BidViewModel viewModel;
    public final long amount;
    public final String number;

    public PlaceSingleDigitBetSuspend(BidViewModel bidViewModel, long amount, String number, a4.e_2 continuation) {
        super(2, continuation);
        this.viewModel = bidViewModel;
        this.amount = amount;
        this.number = number;
    }

    @Override
    public final a4.e_2 create(Object value, a4.e_2 continuation) {
        return new PlaceSingleDigitBetSuspend(viewModel, amount, number, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PlaceSingleDigitBetSuspend) create((z4.F_2) scope, (a4.e_2) continuation)).invokeSuspend(V3.l0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        b4.a_2 coroutineSingletons = b4.a_2.COROUTINE_SUSPENDED;
        a2.b_2.R(result);
        // The market value is always "OPEN" for single digit bids.
        viewModel.setMarket(number, amount, "OPEN", "SINGLE_DIGIT");
        return V3.l0_2.a;
    }
}
