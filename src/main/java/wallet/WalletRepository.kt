package wallet

import com.dorvatec.sattamatka.domain.model.WalletState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

// TEMP (funds): stand-in until the dash branch brings the wallet store.
class WalletRepository {
    private val _state = MutableStateFlow(WalletState())
    val state: StateFlow<WalletState> = _state

    suspend fun addFunds(amount: Double) {
        _state.update { it.copy(balance = amount, lastUpdated = System.currentTimeMillis()) }
    }
}
