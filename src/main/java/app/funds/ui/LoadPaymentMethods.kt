package app.funds.ui

import app.core.ApiResult as Result
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import kotlinx.coroutines.flow.update

/**
 * Loads the user's deposit and withdrawal requests; a failed fetch leaves the existing
 * fundRequests untouched.
 */
internal suspend fun FundsViewModel.loadPaymentMethods() {
    when (val r = repository.fetchRequests()) {
        is Result.Success -> _uiState.update { it.copy(fundRequests = r.data) }
        is Result.Failure -> Unit
    }
}
