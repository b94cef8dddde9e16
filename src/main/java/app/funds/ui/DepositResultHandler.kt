package app.funds.ui

import app.core.ApiResult as Result
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import kotlinx.coroutines.flow.update

// Loads the wallet balance, hands it to the preferences and puts it into the UI state
suspend fun DepositResultHandler(viewModel: FundsViewModel) {
    // isLoading is set before the call and reset to false in both the Success and Error branches.
    viewModel._uiState.update { it.copy(isLoading = true) }
    when (val ref = viewModel.walletRepository.load()) {
        is Result.Success -> {
            // The result is saved to preferences before the UI state shows it.
            viewModel.walletViewModel.setBalance(ref.data)
            viewModel._uiState.update {
                it.copy(isLoading = false, walletBalance = ref.data)
            }
        }
        is Result.Failure -> viewModel._uiState.update {
            it.copy(isLoading = false, errorMessage = ref.message)
        }
    }
}
