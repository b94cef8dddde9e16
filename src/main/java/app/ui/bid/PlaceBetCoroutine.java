/*
 * Coroutine body that calls setMarket on the captured BidViewModel with the digits, the bid
 * amount, the fixed session text OPEN and the game id, then completes with Unit. create copies the
 * captured values into a fresh instance bound to the given continuation, and invoke starts that
 * instance at once. The body never suspends.
 */
package app.ui.bid;

import kotlin.Unit;
import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PlaceBetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BidViewModel $viewModel;
    public final long $bidAmount;
    public final String $digits;
    /**
     * The game id is held as text and passed last to setMarket.
     */
    public final String $gameId;

    public PlaceBetCoroutine(BidViewModel viewModel, long bidAmount, String digits, String gameId, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = viewModel;
        this.$bidAmount = bidAmount;
        this.$digits = digits;
        this.$gameId = gameId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlaceBetCoroutine(this.$viewModel, this.$bidAmount, this.$digits, this.$gameId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PlaceBetCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed as the resume value is rethrown here, before setMarket runs.
        ResultKt.throwOnFailure(obj);
        this.$viewModel.setMarket(this.$digits, this.$bidAmount, "OPEN", this.$gameId);
        return Unit.INSTANCE;
    }
}
