/*
 * Builds the funds screen from two Hilt view models, one for funds UI state and one for the wallet
 * balance. It loads app config once on first composition, sends the bank-details option to the
 * caller's callback, and shows a success dialog after a withdrawal succeeds. Pull-to-refresh and
 * the dialog's history action both call refresh. Sheet, selection, input and scroll state are
 * remembered here and handed to FundsScreenContent, whose returned lambda is invoked with the
 * refresh box's scope.
 */
package app.funds.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import com.dorvatec.sattamatka.ui.wallet.WalletViewModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FundsScreen(
    viewModel: FundsViewModel = hiltViewModel(),
    walletViewModel: WalletViewModel = hiltViewModel(),
    onDepositClick: () -> Unit,
    onWithdrawClick: () -> Unit,
    onBankDetailsClick: () -> Unit
) {
    val uiStateHolder = viewModel.uiState.collectAsState()
    val uiState = uiStateHolder.value
    val walletState = walletViewModel.walletState.collectAsState()
    val selectedItem = remember { mutableStateOf<FundsOption?>(null) }
    val sheetVisible = remember { mutableStateOf(false) }
    var showSuccessDialog by remember { mutableStateOf(false) }
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scroll = rememberScrollState()

    LaunchedEffect(Unit) { viewModel.fetchAppConfig() }
    // Keyed on the selection, so it reruns on each change; BANK_DETAILS is cleared before
    // navigating, so choosing it again later changes the key and triggers the effect anew.
    LaunchedEffect(selectedItem.value) {
        if (selectedItem.value == FundsOption.BANK_DETAILS) {
            selectedItem.value = null
            onBankDetailsClick()
        }
    }

    // Show success dialog whenever withdraw flips to success
    LaunchedEffect(uiState.isWithdrawSuccess) {
        // Only true opens the dialog; false or null leave it unchanged. Dismissing only clears
        // local state, so a flag that stays true does not reopen it until the flag changes and
        // becomes true again.
        if (uiState.isWithdrawSuccess == true) showSuccessDialog = true
    }

    if (showSuccessDialog) {
        WithdrawSuccessDialog(
            amount = uiState.lastWithdrawAmount ?: 0.0,
            currency = "₹",
            onDismiss = { showSuccessDialog = false },
            onViewHistory = {
                showSuccessDialog = false
                viewModel.refresh()
                onWithdrawClick()
            }
        )
    }

    PullToRefreshBox(
        isRefreshing = uiState.isRefreshing,
        onRefresh    = { viewModel.refresh() },
        modifier     = Modifier.fillMaxSize()
    ) {
        FundsScreenContent(
            uiState              = uiStateHolder,
            viewModel            = viewModel,
            sheetState           = sheetState,
            sheetVisible         = sheetVisible,
            onRefresh            = { viewModel.refresh() },
            selectedItem         = selectedItem,
            inputText            = remember { mutableStateOf("") },
            balance              = walletState,
            scrollState          = scroll,
            onSubmit             = onDepositClick
        )(this)
    }
}
