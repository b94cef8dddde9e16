package com.dorvatec.sattamatka.ui.screens.referral

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.referral.ReferralRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.referral.ui.ReferralUiState

/**
 * ReferralViewModel - Manages referral UI state
 */
@HiltViewModel
class ReferralViewModel @Inject constructor(
    private val referralRepository: ReferralRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow(ReferralUiState())

    val uiState = _uiState.asStateFlow()
    init {
        // Referrals load once when the ViewModel is created. loadReferrals can be called again to
        // reload.
        loadReferrals()
    }
    fun loadReferrals() {

      // Runs in viewModelScope, so a load in flight is cancelled when the ViewModel is cleared.
      viewModelScope.launch { loadReferralPage()

        }
    }


}
