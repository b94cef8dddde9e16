/*
 * Runs a one-shot coroutine that asks the jackpot view model to reload its results.
 */
package app.jackpot.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.dorvatec.sattamatka.ui.screens.jackpot.JackpotViewModel;

public final class JackpotRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final JackpotViewModel viewModel;

    public JackpotRefreshCoroutine(JackpotViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Returns a new instance bound to the given completion, so each launch gets its own
        // continuation. The value argument is ignored.
        return new JackpotRefreshCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((JackpotRefreshCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result holds a failure. The reload call has no suspension point,
        // so the body finishes in one step and returns Unit.
        ResultKt.throwOnFailure(result);
        this.viewModel.loadJackpotResults();
        return Unit.INSTANCE;
    }
}
