/*
 * Copies bank details fetched from the repository into the funds UI state, and maps each missing
 * field to an empty string.
 */
package app.funds.ui

import app.core.ApiResult as Result
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import kotlinx.coroutines.flow.update

internal suspend fun FundsViewModel.loadBankDetails() {
    when (val r = repository.fetchBankDetails()) {
        is Result.Success -> {
            val bank = r.data
            // A successful result with null data leaves the state unchanged, as a failure does.
            if (bank != null) {
                _uiState.update {
                    it.copy(
                        accountHolderName = bank.accountHolderName ?: "",
                        accountNumber = bank.accountNumber ?: "",
                        bankName = bank.bankName ?: "",
                        ifscCode = bank.ifscCode ?: "",
                        upiId = bank.upiId ?: "",
                    )
                }
            }
        }
        is Result.Failure -> Unit
    }
}
