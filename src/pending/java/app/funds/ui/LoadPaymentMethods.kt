package app.funds.ui

import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import kotlinx.coroutines.flow.update

/**
 * A failed fetch leaves the existing depositMethods untouched.
 */
internal suspend fun FundsViewModel.loadPaymentMethods() {
    when (val r = paymentRepository.fetchRequests()) {
        is Result.Success -> _uiState.update { it.copy(depositMethods = r.data) }
        is Result.Failure -> Unit
    }
}
