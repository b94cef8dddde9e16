/*
 * Coroutine body that switches a FullSangamViewModel to a market. It replaces the UI state with
 * one carrying the captured market id and name, an empty bid list and BidResult5.BetType.INSTANCE,
 * keeping only the isSubmitting flag from the old state. It finishes without suspending; invoke
 * creates a copy bound to the continuation and runs it.
 */
package app.ui.bid;

import com.dorvatec.sattamatka.ui.screens.bid.BidResult5;
import com.dorvatec.sattamatka.ui.screens.bid.FullSangamState;
import com.dorvatec.sattamatka.ui.screens.bid.FullSangamViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FullSangamSubmitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FullSangamViewModel viewModel;

    public final long marketId;

    public final String marketName;

    public FullSangamSubmitCoroutine(FullSangamViewModel fullSangamViewModel, long j, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = fullSangamViewModel;
        this.marketId = j;
        this.marketName = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FullSangamSubmitCoroutine(this.viewModel, this.marketId, this.marketName, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FullSangamSubmitCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here before any state is touched.
        ResultKt.throwOnFailure(obj);
        FullSangamViewModel fullSangamViewModel = this.viewModel;
        // getClass() dereferences the view model, so a null one fails here with a
        // NullPointerException.
        fullSangamViewModel.getClass();
        long j = this.marketId;
        String str = this.marketName;
        FullSangamState state = fullSangamViewModel.getUiState();
        // Bids collected for a previous market are dropped, so the list always starts empty after
        // a market change.
        EmptyList bids = EmptyList.INSTANCE;
        BidResult5.BetType closeOpen = BidResult5.BetType.INSTANCE;
        fullSangamViewModel.setUiState(state.copy(j, str, bids, closeOpen, state.isSubmitting));
        return Unit.INSTANCE;
    }
}
