/*
 * Backs the dashboard screen. When created, it starts loading the dashboard data once, through an
 * action that writes to _uiState. It also exposes a logout that removes the push registration and
 * the stored session before handing control back to the caller.
 */
package com.dorvatec.sattamatka.ui.screens.dashboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.annotations.meta.MemberTarget
import dagger.hilt.android.lifecycle.HiltViewModel
import app.ui.actions.DashboardUiState
import dashboard.LoadDashboard
import app.fcm.FcmTokenManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.network.SattaApiService
import app.data.repository.AppConfigRepository
import session.TokenStore
import app.wallet.viewmodel.WalletViewModel2

@HiltViewModel
class DashboardViewModel @MemberTarget constructor(
    val tokenManager: TokenStore,
    private val fcmTokenManager: FcmTokenManager,
    private val apiService: SattaApiService,
    walletManager: WalletViewModel2,
    internal val configRepository: AppConfigRepository,
) : ViewModel() {

    /**
     * Written by the load action; the screen reads only the read-only uiState view of it.
     */
    internal val _uiState = MutableStateFlow(DashboardUiState())
    val uiState: StateFlow<DashboardUiState> = _uiState.asStateFlow()

    init {
        // Launched in viewModelScope, so the load stops if the view model is cleared.
        viewModelScope.launch { LoadDashboard(dashboardViewModel = this@DashboardViewModel)() }
    }

    /**
     * Ends the session: the push token is unregistered while the session still stands, then the
     * stored session is cleared and [onLoggedOut] runs (it returns to the splash screen).
     */
    suspend fun logout(onLoggedOut: () -> Any?) {
        fcmTokenManager.unregisterToken()
        tokenManager.clearAll()
        onLoggedOut()
    }
}
