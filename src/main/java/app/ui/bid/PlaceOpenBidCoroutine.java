/*
 * Forwards a captured bet number, market id and amount text to the bid view model's setMarket with
 * the session fixed to "OPEN", in one step that never suspends. Each launch builds a fresh
 * instance over the same captured values, so launching the block again repeats the call with
 * identical arguments.
 */
package app.ui.bid;

import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class PlaceOpenBidCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BidViewModel viewModel;
    public final long marketId;
    public final String number;
    public final String amountText;

    public PlaceOpenBidCoroutine(BidViewModel viewModel, long marketId, String number, String amountText, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.marketId = marketId;
        this.number = number;
        this.amountText = amountText;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        String number = this.number;
        String amountText = this.amountText;
        return new PlaceOpenBidCoroutine(this.viewModel, this.marketId, number, amountText, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PlaceOpenBidCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any failure carried in by resumption before the view model is touched.
        ResultKt.throwOnFailure(result);
        String amountText = this.amountText;
        BidViewModel viewModel = this.viewModel;
        long marketId = this.marketId;
        // The argument order is number, market id, session, then amount text; the amount stays a
        // string here, so any parsing is left to setMarket.
        viewModel.setMarket(this.number, marketId, "OPEN", amountText);
        return Unit.INSTANCE;
    }
}
