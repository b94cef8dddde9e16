/*
 * Selects a jackpot market by id inside a coroutine. It searches the market list of the current ui
 * state. When a market matches, it replaces the view model's ticket filter state with a copy that
 * points at that market. When no market matches, nothing changes.
 */
package app.jackpot.ui;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.State;

import com.dorvatec.sattamatka.domain.model.JackpotMarket;
import com.dorvatec.sattamatka.ui.screens.jackpot.JackpotViewModel;

import java.util.Iterator;

public final class SelectMarketCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State $uiState$delegate;
    public final long $marketId;
    public final JackpotViewModel $viewModel;

    public SelectMarketCoroutine(State $uiState$delegate, long $marketId, JackpotViewModel $viewModel, Continuation completion) {
        super(2, completion);
        this.$uiState$delegate = $uiState$delegate;
        this.$marketId = $marketId;
        this.$viewModel = $viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SelectMarketCoroutine(this.$uiState$delegate, this.$marketId, this.$viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SelectMarketCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object it;
        JackpotBetUiState $this$update$iv;
        Object prevValue$iv;
        kotlin.ResultKt.throwOnFailure(result);
        // Performs a linear search where the first match wins. With market ids [3, 7, 7] and
        // marketId 7, the market at index 1 is chosen. An empty list leaves it null.
        Iterable $this$find$iv = ((JackpotUiState) this.$uiState$delegate.getValue()).getMarkets();
        Iterator it$iv = $this$find$iv.iterator();
        do {
            if (!it$iv.hasNext()) {
                it = null;
                break;
            }
            Object element$iv = it$iv.next();
            JackpotMarket it2 = (JackpotMarket) element$iv;
            // Compares ids as longs with ==, so only an exact numeric match selects a market.
            if (!(it2.getMarketId() == this.$marketId)) {
                ;
            } else {
                it = element$iv;
                break;
            }
        } while (true);
        final JackpotMarket market = (JackpotMarket) it;
        // A missing id, as when the list is empty or the market is gone, returns without touching
        // the filter state.
        if (market != null) {
            JackpotViewModel jackpotViewModel = this.$viewModel;
            MutableStateFlow $this$update$iv2;
            // Atomically put the found market into the bet state, retrying on concurrent changes
            do {
                $this$update$iv2 = jackpotViewModel.getTicketFilterState();
                prevValue$iv = $this$update$iv2.getValue();
                JackpotBetUiState $this$updateMarket_u24lambda_u2433_u24lambda_u2432_u24lambda_u2431_u24lambda_u2430 = (JackpotBetUiState) prevValue$iv;
                // Keeps isLoading and the selected bet type. It sets the found market, nulls the
                // two fields before it, and resets the map, the amount to 0.0 and the set to
                // empty. Each retry rebuilds this copy from the freshly read value.
                $this$update$iv = $this$updateMarket_u24lambda_u2433_u24lambda_u2432_u24lambda_u2431_u24lambda_u2430.copy($this$updateMarket_u24lambda_u2433_u24lambda_u2432_u24lambda_u2431_u24lambda_u2430.isLoading(), null, null, market, $this$updateMarket_u24lambda_u2433_u24lambda_u2432_u24lambda_u2431_u24lambda_u2430.getSelectedBetType(), MapsKt.emptyMap(), 0.0d, SetsKt.emptySet());
            } while (!$this$update$iv2.compareAndSet(prevValue$iv, $this$update$iv));
        }
        return Unit.INSTANCE;
    }
}
