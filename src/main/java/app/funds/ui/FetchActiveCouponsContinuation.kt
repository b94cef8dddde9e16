/*
 * Loads active coupons from the repository and, on success, replaces activeCoupons in the shared
 * UI state; a failure only logs its message and leaves the previous list in place.
 */
package app.funds.ui

import android.util.Log
import app.core.ApiResult.Failure
import app.core.ApiResult.Success
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import kotlinx.coroutines.flow.update

suspend fun FundsViewModel.fetchActiveCoupons() {
    when (val result = repository.fetchActiveCoupons()) {
        is Success -> _uiState.update { it.copy(activeCoupons = result.data) }
        is Failure -> Log.e("FundsViewModel", "Failed to fetch active coupons: ${result.message}")
    }
}
