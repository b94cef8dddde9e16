/*
 * Replaces the choice pana state with a new one built from a long and a string, then starts a
 * separate loading coroutine for the same view model. The body never suspends, so it finishes in
 * one pass, and because the loader is launched rather than awaited, this coroutine does not wait
 * for loading to end.
 */
package app.ui.bid;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.dorvatec.sattamatka.ui.screens.bid.ChoicePanaState;
import com.dorvatec.sattamatka.ui.screens.bid.ChoicePanaViewModel;

/**
 * Arity 2 in the super call matches Function2, whose arguments are the coroutine scope and the
 * completion continuation.
 */
public final class ChoicePanaResetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long amount;
    public final ChoicePanaViewModel model;
    public final String text;

    public ChoicePanaResetCoroutine(ChoicePanaViewModel choicePanaViewModel, long amount, String text, Continuation continuation) {
        super(2, continuation);
        this.model = choicePanaViewModel;
        this.amount = amount;
        this.text = text;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Builds a fresh instance holding the same view model and values with the new
        // continuation, so each run has its own state machine.
        return new ChoicePanaResetCoroutine(this.model, this.amount, this.text, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invocation creates a new instance through create and runs its body at once; the
        // scope argument is only cast, not used.
        return ((ChoicePanaResetCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the coroutine was resumed with a failure, before any state changes.
        ResultKt.throwOnFailure($result);
        // The new state is built only from amount and text, so every earlier field, such as the
        // bet list, selections and submit result, is dropped.
        this.model.setState(new ChoicePanaState(this.amount, this.text));
        // Launched after the state is set, so the loader starts from the fresh state; it is passed
        // amount and a null continuation, and it runs in the view model's scope.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this.model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ChoicePanaLoadCoroutine(this.model, this.amount, null));
        return Unit.INSTANCE;
    }
}
