package app.ui.bid;

import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel;

/**
 * Coroutine body that hands one bid to the view model with the session fixed to OPEN.
 */
public final class PlaceOpenBidCoroutine extends c4.j_2 implements n4.p_2 {
    public final BidViewModel viewModel;
    public final long marketId;
    public final String number;
    public final String amountText;

    public PlaceOpenBidCoroutine(BidViewModel viewModel, long marketId, String number, String amountText, a4.e_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.marketId = marketId;
        this.number = number;
        this.amountText = amountText;
    }

    @Override
    public final a4.e_2 create(Object value, a4.e_2 continuation) {
        String number = this.number;
        String amountText = this.amountText;
        return new PlaceOpenBidCoroutine(this.viewModel, this.marketId, number, amountText, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PlaceOpenBidCoroutine) create((z4.F_2) scope, (a4.e_2) continuation)).invokeSuspend(V3.l0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        b4.a_2 coroutineSuspended = b4.a_2.COROUTINE_SUSPENDED;
        a2.b_2.R(result);
        String amountText = this.amountText;
        BidViewModel viewModel = this.viewModel;
        long marketId = this.marketId;
        // The argument order is number, market id, session, amount text. The call is made once,
        // and nothing in this body suspends.
        viewModel.setMarket(this.number, marketId, "OPEN", amountText);
        return V3.l0_2.a;
    }
}
