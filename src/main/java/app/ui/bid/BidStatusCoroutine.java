/*
 * Turns the view model's latest submit result into the status text and error flag that a bid
 * screen shows. It reads uiState once, writes statusText and isError together, and never suspends,
 * so the whole update happens in one step. A result that is neither accepted nor rejected leaves
 * both states as they were, so the previous message stays on screen.
 */
package app.ui.bid;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import com.dorvatec.sattamatka.ui.screens.bid.BetResult2;
import com.dorvatec.sattamatka.ui.screens.bid.BidUiState;
import com.dorvatec.sattamatka.ui.screens.bid.BetResult2.Accepted2;
import com.dorvatec.sattamatka.ui.screens.bid.BetResult2.Rejected2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class BidStatusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State uiState;
    public final MutableState statusText;
    public final MutableState isError;

    public BidStatusCoroutine(State uiState, MutableState statusText, MutableState isError, Continuation continuation) {
        super(2, continuation);
        this.uiState = uiState;
        this.statusText = statusText;
        this.isError = isError;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BidStatusCoroutine(this.uiState, this.statusText, this.isError, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BidStatusCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, before any state is touched.
        ResultKt.throwOnFailure(result);
        BetResult2 submitResult = ((BidUiState) this.uiState.getValue()).getSubmitResult();
        boolean accepted = submitResult instanceof Accepted2;
        MutableState isError = this.isError;
        MutableState statusText = this.statusText;
        if (accepted) {
            // The balance is narrowed by an int cast before it is joined to the text, so any
            // fractional part is dropped rather than rounded.
            statusText.setValue("Bids placed • Balance ₹" + (int) ((Accepted2) submitResult).getWalletBalance());
            isError.setValue(Boolean.FALSE);
        } else if (submitResult instanceof Rejected2) {
            statusText.setValue(((Rejected2) submitResult).getReason());
            // A rejection shows the reason exactly as the result gives it and sets the error flag
            // to true, while an acceptance sets it back to false.
            isError.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
