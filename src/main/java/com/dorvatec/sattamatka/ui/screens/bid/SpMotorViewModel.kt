/*
 * Holds SP Motor bet state in one Compose MutableState behind the state property. init launches
 * SpMotorSubmitCoroutine in viewModelScope, and dismissResult invokes SpMotorBidActionLambda with
 * case 1.
 */
package com.dorvatec.sattamatka.ui.screens.bid

import androidx.lifecycle.ViewModel
import app.data.repository.MarketRepository
import app.wallet.viewmodel.WalletViewModel2 as WalletManager
import app.ui.bid.SpMotorBidActionLambda
import app.ui.bid.SpMotorSubmitCoroutine
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@dagger.hilt.android.lifecycle.HiltViewModel
class SpMotorViewModel @javax.inject.Inject constructor(val betRepository: MarketRepository,  val walletManager: WalletManager) : ViewModel() {

    val query: androidx.compose.runtime.MutableState<SpMotorState> = androidx.compose.runtime.mutableStateOf(SpMotorState())

    var state: SpMotorState
        get() = query.value
        set(value) {
            // Writing through query means Compose readers of it recompose.
            query.value = value
        }

    /** A new state for the market, then its session flags from the backend (SpMotorSubmitCoroutine). */
    fun init(marketId: Long, marketName: String) {
        // Each call starts a new coroutine and leaves any earlier one running. All of them are
        // cancelled when the view model is cleared.
        viewModelScope.launch(block = SpMotorSubmitCoroutine(this, marketId, marketName, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Clears the shown result (SpMotorBidActionLambda case 1). */
    fun dismissResult() {
        SpMotorBidActionLambda(this, 1).invoke()
    }
}
