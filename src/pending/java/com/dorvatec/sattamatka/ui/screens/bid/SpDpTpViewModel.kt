package com.dorvatec.sattamatka.ui.screens.bid

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.ui.bid.PannaBetItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.data.repository.MarketRepository
import wallet.WalletManager

@HiltViewModel
class SpDpTpViewModel @Inject constructor(
    val marketBetRepository: MarketRepository,
    val walletManager: WalletManager
    ) : ViewModel() {

    val query: MutableState<SpDpTpState> = mutableStateOf(SpDpTpState())

    /**
     * The query text is stored as the market id.
     */
    fun updateQuery(newQuery: String) {
        state = state.copy(marketId = newQuery)
    }

    companion object {
        /**
         * Empty list gives 0.0.
         */
        fun totalAmount(list: List<PannaBetItem>): Double { var sum = 0.0; list.forEach { sum += it.amount }; return sum}
    }

    /**
     * The state is backed by query, so each write replaces the whole value and recomposes readers
     * of query.
     */
    var state: SpDpTpState
        get() = query.value
        set(value) {
            query.value = value
        }

    /**
     * Copies the state so that only this flag flips.
     */
    fun toggleDp () {
        state = state.copy(checkDp = ! state.checkDp)
    }

    fun toggleSp () {
        state = state.copy(checkSp = ! state.checkSp)
    }

    fun toggleTp () {
        state = state.copy(checkTp = ! state.checkTp)
    }
}
