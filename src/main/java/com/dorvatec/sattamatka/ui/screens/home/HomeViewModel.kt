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
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.data.repository.AppConfigRepository as ConfigRepository
import userdata.UserRepository
import ui.home.HomeUiState
import ui.home.checkWelcomePopup
import ui.home.loadCachedMarkets
import ui.home.loadDashboard

@HiltViewModel
class HomeViewModel @Inject constructor(
    internal val marketRepository: MarketRepository,
    internal val userRepository: UserRepository,
    internal val configRepository: ConfigRepository,
    internal val walletManager: WalletViewModel2,
    internal val appPreferences: PreferencesStore
) : ViewModel() {
    /**
     * The state starts as a default HomeUiState; the loads below fill it.
     */
    internal val homeState = MutableStateFlow(HomeUiState())
    val homeStateFlow: StateFlow<HomeUiState> = homeState.asStateFlow()

    /**
     * The cached market list is shown first, then markets, profile and config are fetched in
     * parallel; the welcome popup check runs on its own.
     */
    init {
        viewModelScope.launch (Dispatchers.IO) {
            loadCachedMarkets()
            loadDashboard()
        }
        viewModelScope.launch(Dispatchers.IO) {
            checkWelcomePopup(this@HomeViewModel)()
        }
    }

    /** Closes the welcome popup for good: it is not shown again on this install. */
    fun dismissWelcomePopup() {
        homeState.update { it.copy(showWelcomePopup = false) }
        viewModelScope.launch { appPreferences.setWelcomeShown() }
    }


}
