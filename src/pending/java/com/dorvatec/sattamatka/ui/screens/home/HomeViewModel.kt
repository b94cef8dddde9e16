package com.dorvatec.sattamatka.ui.screens.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.repository.MarketRepository
import app.settings.PreferencesStore
import app.wallet.viewmodel.WalletViewModel2
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import userdata.ConfigRepository
import userdata.UserRepository
import ui.home.HomeUiState

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val marketRepository: MarketRepository,
    private val userRepository: UserRepository,
    private val configRepository: ConfigRepository,
    private val walletManager: WalletViewModel2,
    private val appPreferences: PreferencesStore
) : ViewModel() {
    /**
     * The state starts as a default HomeUiState. None of the loads below writes to it.
     */
    private val _homeState = MutableStateFlow(HomeUiState())
    val homeStateFlow: StateFlow<HomeUiState> = _homeState.asStateFlow()

    /**
     * The three fetches run in separate IO coroutines, so a slow or failing fetch does not hold up
     * the others. Their completion order is not fixed.
     */
    init {
        viewModelScope.launch (Dispatchers.IO) {
            marketRepository.fetchAndUpdateMarketList()
        }
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.fetchUserDashboard()
        }
        viewModelScope.launch(Dispatchers.IO) {
            configRepository.fetchAndUpdateConfigItems()
        }
    }


}
