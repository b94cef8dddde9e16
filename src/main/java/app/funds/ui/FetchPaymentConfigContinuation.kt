/*
 * Fetches the app config and copies payment limits, deposit mode, deposit and withdraw methods,
 * admin UPI details, instructions and the withdrawal-ticker flag into the view model's UI state. A
 * failure changes nothing, so the screen keeps whatever values it already had.
 */
package app.funds.ui

import app.core.ApiResult as Result
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import kotlinx.coroutines.flow.update

// ==============================
// APP CONFIG (PAYMENT)
// ==============================

suspend fun FundsViewModel.fetchPaymentConfig() {
    when (val result = repository.fetchAppConfig()) {

        is Result.Success -> {
            val config = result.data

            // update applies the copy atomically against the latest state, so fields not listed
            // here keep their values; a null UPI id, UPI name or deposit instructions becomes an
            // empty string.
            _uiState.update { current ->
                current.copy(
                    minDeposit = config.payment.minDeposit,
                    maxDeposit = config.payment.maxDeposit,

                    minWithdraw = config.payment.minWithdraw,
                    maxWithdraw = config.payment.maxWithdraw,
                    withdrawDailyLimit = config.payment.withdrawDailyLimit,

                    depositMode = config.payment.depositMode,
                    autoUpiVerify = config.payment.autoUpiVerify,

                    withdrawMethods = config.payment.withdrawMethods,
                    depositMethods = config.payment.depositMethods,

                    adminUpiId = config.payment.upiId ?: "",
                    adminUpiName = config.payment.upiName ?: "",

                    depositInstructions = config.payment.depositInstructions ?: "",

                    showWithdrawalTicker = config.app.showWithdrawalTicker
                )
            }
        }

        is Result.Failure -> {
            // Silent fail
        }
    }
}
