package app.ui.bid;

import com.dorvatec.sattamatka.ui.screens.bid.BidUiState;
import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel;

import config.BetConfigManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Copies the bet amount limits from each config update into the bid state, then revalidates the
 * state.
 */
public final class BidStateCollector implements FlowCollector {
    public final BidViewModel viewModel;

    public BidStateCollector(BidViewModel bidViewModel) {
        this.viewModel = bidViewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        BetConfigManager.BetConfigState betConfigState = (BetConfigManager.BetConfigState) value;
        MutableStateFlow mutableStateFlow = this.viewModel.mutableState;
        Object current;
        // retry until the new state replaces the one it was built from
        do {
            current = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(current, BidViewModel.computeValidation(BidUiState.copy$default((BidUiState) current, null, 0L, null, null, false, false, false, null, null, null, null, null, null, 0.0d, 0.0d, null, null, null, null, betConfigState.spMinAmount, betConfigState.spMaxAmount, betConfigState.dpTpMinAmount, null, 4718591))));
        return Unit.INSTANCE;
    }
}
