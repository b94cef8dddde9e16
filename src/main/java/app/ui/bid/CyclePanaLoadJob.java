/*
 * Coroutine body that resets a CyclePanaViewModel's state and then starts its market loader.
 * create copies the captured values into a fresh instance for each start, and invoke runs that
 * instance at once. invokeSuspend writes a new CyclePanaState, then launches CyclePanaMarketLoader
 * in the view model's own scope.
 */
package app.ui.bid;

import androidx.lifecycle.ViewModelKt;

import com.dorvatec.sattamatka.ui.screens.bid.CyclePanaState;
import com.dorvatec.sattamatka.ui.screens.bid.CyclePanaViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CyclePanaLoadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long $amount;
    public final String $digits;
    public final CyclePanaViewModel $this_launch;

    public CyclePanaLoadJob(CyclePanaViewModel cyclePanaViewModel, long amount, String digits, Continuation continuation) {
        // The 2 passed to super is this suspend lambda's arity: a CoroutineScope and a
        // Continuation.
        super(2, continuation);
        this.$this_launch = cyclePanaViewModel;
        this.$amount = amount;
        this.$digits = digits;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        long amount = this.$amount;
        String digits = this.$digits;
        return new CyclePanaLoadJob(this.$this_launch, amount, digits, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CyclePanaLoadJob) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any state is touched.
        kotlin.ResultKt.throwOnFailure(result);
        CyclePanaViewModel cyclePanaViewModel = this.$this_launch;
        cyclePanaViewModel.getClass();
        String digits = this.$digits;
        long amount = this.$amount;
        // The whole state is replaced, so anything set earlier on this view model is dropped
        // before the loader runs.
        cyclePanaViewModel.setState(new CyclePanaState(amount, digits));
        // The loader runs as its own child of the view model scope. This body never suspends and
        // returns without waiting for it.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(cyclePanaViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CyclePanaMarketLoader(cyclePanaViewModel, amount, null));
        return Unit.INSTANCE;
    }
}
