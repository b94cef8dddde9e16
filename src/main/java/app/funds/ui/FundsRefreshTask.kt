/*
 * Loads the wallet balance, writes it into both the wallet view model and the funds UI state, then
 * refreshes details. isLoading is raised first and cleared in finally, so it resets even if load
 * or refreshDetails throws. A Failure keeps the old balance but still refreshes details.
 */
package app.funds.ui

import app.core.ApiResult as Result
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** Refreshes the wallet balance, raising the loading flag for the duration of the request. */
internal class FundsRefreshTask(private val viewModel: FundsViewModel) : suspend (CoroutineScope) -> Unit {
    /** Launched as a coroutine's block (FundsActions 5). */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    /**
     * The function-type invoke ignores its scope argument and runs this body.
     */
    suspend operator fun invoke() {
        viewModel._uiState.update { it: FundsUiState -> it.copy(isLoading = true) }
        try {
            when (val result = viewModel.walletRepository.load()) {
                is Result.Success -> {
                    viewModel.walletViewModel.setBalance(result.data.toDouble())
                    viewModel._uiState.update { it.copy(walletBalance = result.data.toDouble()) }
                }
                is Result.Failure -> Unit
            }
            viewModel.refreshDetails()
        } finally {
            viewModel._uiState.update { it.copy(isLoading = false) }
        }
    }
}
