/*
 * Loads the support channels once, when the view model is created, and publishes them as a
 * ContactUiState. The fetch runs in viewModelScope, so it is cancelled if the view model is
 * cleared first. Its result replaces the whole state in one assignment.
 */
package com.dorvatec.sattamatka.ui.screens.support

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.ApiResult
import app.data.repository.PaymentRepository
import app.ui.contact.ContactUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** SP1: the support channels, read from config/app's communication section. */
class SupportViewModel(private val paymentRepository: PaymentRepository) : ViewModel() {
    private val _uiState = MutableStateFlow(ContactUiState())
    val uiState: StateFlow<ContactUiState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            // Success copies each communication field under its state name, e.g. whatsappNumber
            // becomes supportWhatsappNumber. Failure keeps only the message and leaves every
            // channel field at its default. Nothing retries.
            _uiState.value = when (val config = paymentRepository.fetchAppConfig()) {
                is ApiResult.Success -> with(config.data.communication) {
                    ContactUiState(
                        supportEmail = supportEmail,
                        supportWhatsappNumber = whatsappNumber,
                        supportWhatsappTemplate = whatsappTemplate,
                        supportTelegram = telegram,
                        supportCallNumber = callNumber,
                        supportTimings = supportTimings,
                        supportAvailable = supportAvailable,
                        isLoading = false,
                    )
                }
                is ApiResult.Failure -> ContactUiState(isLoading = false, error = config.message)
            }
        }
    }
}
