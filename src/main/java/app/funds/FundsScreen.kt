/*
 * Adapts FundsScreen to a signature without a bank details route: the empty lambda given as
 * onBankDetailsClick makes that action do nothing.
 */
package app.funds

import androidx.compose.runtime.Composable
import app.funds.ui.FundsScreen
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import com.dorvatec.sattamatka.ui.wallet.WalletViewModel

/** The funds tab with its two actions first (deposit, withdraw); it offers no bank details route. */
@Composable
fun fundsWalletScreen(onDepositClick: () -> Unit, onWithdrawClick: () -> Unit, viewModel: FundsViewModel, walletViewModel: WalletViewModel) {
    FundsScreen(viewModel, walletViewModel, onDepositClick, onWithdrawClick, onBankDetailsClick = {})
}
