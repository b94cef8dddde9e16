package app.ui.bid;

import V3.Unit;
import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel;

/**
 * Coroutine that forwards one bet to validateBet; it never suspends.
 */
public final class PlaceBetCoroutine extends c4.j_2 implements n4.p_2 {
    public final BidViewModel $viewModel;
    public final long $bidAmount;
    public final String $digits;
    public final String $gameId;

    public PlaceBetCoroutine(BidViewModel viewModel, long bidAmount, String digits, String gameId, a4.e_2 continuation) {
        super(2, continuation);
        this.$viewModel = viewModel;
        this.$bidAmount = bidAmount;
        this.$digits = digits;
        this.$gameId = gameId;
    }

    @Override
    public final a4.e_2 create(Object obj, a4.e_2 continuation) {
        return new PlaceBetCoroutine(this.$viewModel, this.$bidAmount, this.$digits, this.$gameId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PlaceBetCoroutine) create(scope, (a4.e_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        b4.a_2 coroutineSingletons = b4.a_2.COROUTINE_SUSPENDED;
        a2.b_2.R(obj);
        // The session is always "OPEN" here; digits, amount and game id all come from the captured
        // fields.
        this.$viewModel.validateBet(this.$digits, this.$bidAmount, "OPEN", this.$gameId);
        return Unit.INSTANCE;
    }
}
