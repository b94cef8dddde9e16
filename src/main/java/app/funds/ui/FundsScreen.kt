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

/**
 * Deposit clicks go to the content as onSubmit and bank details clicks as selectedItem.
 * onWithdrawClick is only called after a successful withdraw.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FundsScreen(
    viewModel: FundsViewModel = hiltViewModel(),
    walletViewModel: WalletViewModel = hiltViewModel(),
    onDepositClick: () -> Unit,
    onWithdrawClick: () -> Unit,
    onBankDetailsClick: () -> Unit
) {
    val uiState by viewModel.uiState.collectAsState()
    val walletState by walletViewModel.balance.collectAsState()
    var isRefreshing by remember { mutableStateOf(false) }
    var showDialog by remember { mutableStateOf(false) }
    var sheetVisible by remember { mutableStateOf(false) }
    var showSuccessDialog by remember { mutableStateOf(false) }
    // The sheet opens fully, with no half-expanded stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scroll = rememberScrollState()

    // Keyed on Unit, so the config is fetched once each time the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) { viewModel.fetchAppConfig() }

    // Show success dialog whenever withdraw flips to success
    LaunchedEffect(uiState.isWithdrawSuccess) {
        // Null and false are ignored. Because the effect is keyed on the value, a second success
        // only reopens the dialog if the flag changed in between.
        if (uiState.isWithdrawSuccess == true) showSuccessDialog = true
    }

    if (showSuccessDialog) {
        // A missing amount shows as 0.0 and a missing method as an empty name.
        WithdrawSuccessDialog(
            amount = uiState.lastWithdrawAmount ?: 0.0,
            method = methodDisplayName(uiState.lastWithdrawMethod ?: ""),
            onDismiss = { showSuccessDialog = false },
            onDone = {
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
            uiState              = uiState,
            viewModel            = viewModel,
            sheetState           = sheetState,
            sheetVisible         = sheetVisible,
            onSheetVisibleChange = { sheetVisible = it },
            isRefreshing         = isRefreshing,
            onRefreshingChange   = { isRefreshing = it },
            showDialog           = showDialog,
            onShowDialogChange   = { showDialog = it },
            balance              = walletState,
            scrollState          = scroll,
            onSubmit             = onDepositClick,
            selectedItem         = onBankDetailsClick
        )
    }
}
