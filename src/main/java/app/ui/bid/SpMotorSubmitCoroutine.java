/*
 * Stores a new SP motor state built from the captured amount and number, then launches
 * MarketStateUpdate in the view model's scope with the same amount. The state is written first,
 * and the launched block runs on its own, so this coroutine finishes without waiting for it. The
 * launch uses the view model's scope rather than this coroutine's, so cancelling this coroutine
 * does not cancel the update.
 */
package app.ui.bid;

import com.dorvatec.sattamatka.ui.screens.bid.SpMotorState;
import com.dorvatec.sattamatka.ui.screens.bid.SpMotorViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class SpMotorSubmitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SpMotorViewModel viewModel;
    public final long amount;
    public final String number;

    public SpMotorSubmitCoroutine(SpMotorViewModel viewModel, long amount, String number, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.amount = amount;
        this.number = number;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        long amount = this.amount;
        String number = this.number;
        return new SpMotorSubmitCoroutine(this.viewModel, amount, number, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SpMotorSubmitCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        SpMotorViewModel viewModel = this.viewModel;
        long amount = this.amount;
        // Dereferences viewModel, so a null one fails with NullPointerException before the state
        // is set.
        viewModel.getClass();
        // The previous state is replaced with a new object rather than copied, so none of its
        // other values carry over.
        viewModel.setState(new SpMotorState(amount, this.number));
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MarketStateUpdate(viewModel, amount, null));
        return Unit.INSTANCE;
    }
}
