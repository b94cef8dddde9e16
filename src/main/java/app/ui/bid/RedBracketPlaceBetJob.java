/*
 * Coroutine body that puts a RedBracketViewModel into a fresh starting state and then launches its
 * session-timing load. create copies the captured values into a new instance for each start, and
 * invoke runs it at once. invokeSuspend installs a new RedBracketState whose selected pair is the
 * first entry of the companion's DOUBLE_DIGIT_PAIRS, then launches LoadSessionTimings2 in the view
 * model scope.
 */
package app.ui.bid;

import androidx.lifecycle.ViewModelKt;

import com.dorvatec.sattamatka.ui.screens.bid.RedBracketState;
import com.dorvatec.sattamatka.ui.screens.bid.RedBracketViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RedBracketPlaceBetJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long $amount;
    public final String $digits;
    public final RedBracketViewModel $this_launch;

    public RedBracketPlaceBetJob(RedBracketViewModel redBracketViewModel, long amount, String digits, Continuation continuation) {
        // The 2 passed to super records that this suspend lambda takes two arguments, the scope
        // and the continuation.
        super(2, continuation);
        this.$this_launch = redBracketViewModel;
        this.$amount = amount;
        this.$digits = digits;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        long amount = this.$amount;
        String digits = this.$digits;
        return new RedBracketPlaceBetJob(this.$this_launch, amount, digits, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RedBracketPlaceBetJob) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume rethrows here, before any state changes.
        kotlin.ResultKt.throwOnFailure(result);
        RedBracketViewModel redBracketViewModel = this.$this_launch;
        redBracketViewModel.getClass();
        String digits = this.$digits;
        String pair = (String) kotlin.collections.CollectionsKt.firstOrNull(RedBracketViewModel.Companion.getDOUBLE_DIGIT_PAIRS());
        // If the pair list is empty, "00" is used instead, so the initial selection is never null.
        if (pair == null) {
            pair = "00";
        }
        String firstDigit = pair;
        long amount = this.$amount;
        // Replacing the state drops the bets and inputs of any earlier state. The flags passed are
        // false, false and true.
        redBracketViewModel.setUiState(new RedBracketState(amount, digits, false, false, true, firstDigit));
        // The timing load runs as a separate child coroutine, and this body does not wait for it.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(redBracketViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadSessionTimings2(redBracketViewModel, amount, null));
        return Unit.INSTANCE;
    }
}
