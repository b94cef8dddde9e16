/*
 * Coroutine body that resets an SpDpTpViewModel's state and then launches its session-timing load.
 * create builds a new instance with the captured values for each start, and invoke runs it at
 * once. invokeSuspend installs a new SpDpTpState, then launches LoadSessionTimings in the view
 * model scope.
 */
package app.ui.bid;

import androidx.lifecycle.ViewModelKt;

import com.dorvatec.sattamatka.ui.screens.bid.SpDpTpState;
import com.dorvatec.sattamatka.ui.screens.bid.SpDpTpViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SpDpTpRefreshJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Used to build the new state and then passed on to LoadSessionTimings.
     */
    public final long $session;
    public final String $gameType;
    public final SpDpTpViewModel $this_launch;

    public SpDpTpRefreshJob(SpDpTpViewModel spDpTpViewModel, long session, String gameType, Continuation continuation) {
        // The 2 passed to super is the arity: a scope and a continuation.
        super(2, continuation);
        this.$this_launch = spDpTpViewModel;
        this.$session = session;
        this.$gameType = gameType;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        long session = this.$session;
        String gameType = this.$gameType;
        return new SpDpTpRefreshJob(this.$this_launch, session, gameType, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SpDpTpRefreshJob) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume before the state is touched.
        kotlin.ResultKt.throwOnFailure(result);
        SpDpTpViewModel spDpTpViewModel = this.$this_launch;
        spDpTpViewModel.getClass();
        String gameType = this.$gameType;
        long sessionDate = this.$session;
        // The new state replaces the old one entirely, so earlier inputs are gone before the
        // timing load starts.
        spDpTpViewModel.setState(new SpDpTpState(sessionDate, gameType));
        // LoadSessionTimings runs as its own child coroutine. This body returns without
        // suspending.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(spDpTpViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadSessionTimings(spDpTpViewModel, sessionDate, null));
        return Unit.INSTANCE;
    }
}
