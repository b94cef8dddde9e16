/*
 * Applies each new set of bet limits to the bid screen's state, which lives in the view model's
 * MutableStateFlow. Every emitted value replaces the minimum amount, maximum amount and
 * betting-enabled flag of the current BidUiState and keeps all other fields. The view model's
 * validation then runs on the result, and compareAndSet installs it.
 */
package app.ui.bid;

import com.dorvatec.sattamatka.ui.screens.bid.BidUiState;
import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel;

import config.BetConfigManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class BidStateCollector implements FlowCollector {
    /**
     * Owns both the state flow and the validation step used on each update.
     */
    public final BidViewModel viewModel;

    public BidStateCollector(BidViewModel bidViewModel) {
        this.viewModel = bidViewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // A value of any other type fails this cast with ClassCastException.
        BetConfigManager.Limits betConfigState = (BetConfigManager.Limits) value;
        MutableStateFlow mutableStateFlow = this.viewModel.getMutableState$sattamatka();
        Object current;
        // retry until the new state replaces the one it was built from
        do {
            // The copy and its validation are rebuilt on each retry. Validation therefore runs on
            // the exact state that gets replaced, and changes a concurrent writer made to other
            // fields are kept, not overwritten.
            current = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(current, this.viewModel.computeValidation$sattamatka(((BidUiState) current).copy(((BidUiState) current).getMarketName(), ((BidUiState) current).getMarketId(), ((BidUiState) current).getGameType(), ((BidUiState) current).getSession(), ((BidUiState) current).getCanBetOpen(), ((BidUiState) current).getCanBetClose(), ((BidUiState) current).getMarketClosed(), ((BidUiState) current).getMarketState(), ((BidUiState) current).getOpenTime(), ((BidUiState) current).getCloseTime(), ((BidUiState) current).getInputNumber(), ((BidUiState) current).getSelectedNumbers(), ((BidUiState) current).getInputAmount(), ((BidUiState) current).getDigitAmounts(), ((BidUiState) current).getBulkAmount(), ((BidUiState) current).getBidList(), ((BidUiState) current).getTotalAmount(), ((BidUiState) current).getWalletBalance(), ((BidUiState) current).getSubmitResult(), ((BidUiState) current).getError(), ((BidUiState) current).getCurrentIdempotencyKey(), ((BidUiState) current).getValidationError(), betConfigState.getMinBetAmount(), betConfigState.getMaxBetAmount(), betConfigState.getBettingEnabled(), ((BidUiState) current).getInvalidCells()))));
        // Returns Unit at once; emit never suspends.
        return Unit.INSTANCE;
    }
}
