package app.ui.bid;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import com.dorvatec.sattamatka.ui.screens.bid.BetResult2;
import com.dorvatec.sattamatka.ui.screens.bid.BidUiState;

/**
 * Coroutine body that turns the latest submit result into a status line and an error flag.
 */
public final class BidStatusCoroutine extends c4.j_2 implements n4.p_2 {
    public final State uiState;
    public final MutableState statusText;
    public final MutableState isError;

    public BidStatusCoroutine(State uiState, MutableState statusText, MutableState isError, a4.e_2 continuation) {
        super(2, continuation);
        this.uiState = uiState;
        this.statusText = statusText;
        this.isError = isError;
    }

    @Override
    public final a4.e_2 create(Object value, a4.e_2 continuation) {
        return new BidStatusCoroutine(this.uiState, this.statusText, this.isError, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BidStatusCoroutine) create((z4.F_2) scope, (a4.e_2) continuation)).invokeSuspend(V3.l0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        b4.a_2 coroutineSuspended = b4.a_2.COROUTINE_SUSPENDED;
        a2.b_2.R(result);
        // The state is read once when the coroutine starts, so later changes need a new run.
        BetResult2 submitResult = ((BidUiState) this.uiState.getValue()).submitResult;
        boolean accepted = submitResult instanceof Accepted2;
        MutableState isError = this.isError;
        MutableState statusText = this.statusText;
        if (accepted) {
            // The (int) cast drops any fraction, so a balance of 1250.75 shows as ₹1250.
            statusText.setValue("Bids placed • Balance ₹" + (int) ((Accepted2) submitResult).walletBalance);
            isError.setValue(Boolean.FALSE);
        } else if (submitResult instanceof Rejected2) {
            statusText.setValue(((Rejected2) submitResult).reason);
            isError.setValue(Boolean.TRUE);
        }
        // Any other result, including null, leaves both states as they were.
        return V3.l0_2.a;
    }
}
