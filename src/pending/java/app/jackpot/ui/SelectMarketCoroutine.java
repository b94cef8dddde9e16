package app.jackpot.ui;

import C4.g0_2;

import V3.l0_2;

import androidx.compose.runtime.State;

import com.dorvatec.sattamatka.domain.model.JackpotMarket;
import com.dorvatec.sattamatka.ui.screens.jackpot.JackpotViewModel;

import java.util.Iterator;

/**
 * Selects a market by id and resets the bet state around it.
 */
public final class SelectMarketCoroutine extends c4.j_2 implements n4.p_2 {
    public final State $uiState$delegate;
    public final long $marketId;
    public final JackpotViewModel $viewModel;

    public SelectMarketCoroutine(State $uiState$delegate, long $marketId, JackpotViewModel $viewModel, a4.e_2 completion) {
        super(2, completion);
        this.$uiState$delegate = $uiState$delegate;
        this.$marketId = $marketId;
        this.$viewModel = $viewModel;
    }

    @Override
    public final a4.e_2 create(Object value, a4.e_2 completion) {
        return new SelectMarketCoroutine(this.$uiState$delegate, this.$marketId, this.$viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SelectMarketCoroutine) create(p1, (a4.e_2) p2)).invokeSuspend(l0_2.a);
    }

    /**
     * If no market in the current UI state has the id, the loop ends with null and the bet state
     * is left untouched.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        Object it;
        JackpotBetUiState $this$update$iv;
        Object prevValue$iv;
        a2.b_2.R(result);
        // The market list is read once per run, so a list change after this point is not seen.
        Iterable $this$find$iv = ((JackpotUiState) this.$uiState$delegate.getValue()).markets;
        Iterator it$iv = $this$find$iv.iterator();
        do {
            if (!it$iv.hasNext()) {
                it = null;
                break;
            }
            Object element$iv = it$iv.next();
            JackpotMarket it2 = (JackpotMarket) element$iv;
            // The first match wins. If ids repeat, later markets with the same id are ignored.
            if (!(it2.getMarketId() == this.$marketId)) {
                ;
            } else {
                it = element$iv;
                break;
            }
        } while (true);
        final JackpotMarket market = (JackpotMarket) it;
        if (market != null) {
            JackpotViewModel jackpotViewModel = this.$viewModel;
            g0_2 $this$update$iv2;
            // Atomically put the found market into the bet state, retrying on concurrent changes
            do {
                $this$update$iv2 = jackpotViewModel.ticketFilterState;
                prevValue$iv = $this$update$iv2.getValue();
                JackpotBetUiState $this$updateMarket_u24lambda_u2433_u24lambda_u2432_u24lambda_u2431_u24lambda_u2430 = (JackpotBetUiState) prevValue$iv;
                // Mask 17 is 1 plus 16, so the first and fifth fields keep their previous values.
                // The market is set, the numeric total becomes 0.0, and the other fields are
                // reset.
                $this$update$iv = JackpotBetUiState.copy$default($this$updateMarket_u24lambda_u2433_u24lambda_u2432_u24lambda_u2431_u24lambda_u2430, false, null, null, market, null, kotlin.collections.U_2.d(), 0.0d, kotlin.collections.J_2.a, 17);
            } while (!$this$update$iv2.b(prevValue$iv, $this$update$iv));
        }
        return l0_2.a;
    }
}
