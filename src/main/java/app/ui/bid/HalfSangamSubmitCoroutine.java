/*
 * Replaces the half sangam view model's state in one step that never suspends. copy receives the
 * captured amount and number, BidType.TYPE_A, an empty list and BidOutcome.Idle, plus the
 * isSubmitting value from the state read just before. The bid list and outcome are therefore
 * reset, while a running submission keeps its flag.
 */
package app.ui.bid;

import com.dorvatec.sattamatka.ui.screens.bid.HalfSangamState;
import com.dorvatec.sattamatka.ui.screens.bid.HalfSangamViewModel;
import com.dorvatec.sattamatka.ui.screens.bid.BidOutcome;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class HalfSangamSubmitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HalfSangamViewModel viewModel;
    public final long amount;
    public final String number;

    public HalfSangamSubmitCoroutine(HalfSangamViewModel viewModel, long amount, String number, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.amount = amount;
        this.number = number;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        long amount = this.amount;
        String number = this.number;
        return new HalfSangamSubmitCoroutine(viewModel, amount, number, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((HalfSangamSubmitCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        BidType bidType = BidType.TYPE_A;
        HalfSangamViewModel viewModel = this.viewModel;
        // Dereferences viewModel, so a null one fails here with NullPointerException before any
        // state is read.
        viewModel.getClass();
        String number = this.number;
        HalfSangamState uiState = viewModel.getUiState();
        EmptyList emptyList = EmptyList.INSTANCE;
        BidOutcome.Idle idle = BidOutcome.Idle.INSTANCE;
        // isSubmitting is taken from the state just read rather than reset, so this call does not
        // flip the flag of a submission already in progress.
        viewModel.setUiState(uiState.copy(this.amount, number, bidType, emptyList, idle, uiState.isSubmitting));
        return Unit.INSTANCE;
    }
}
