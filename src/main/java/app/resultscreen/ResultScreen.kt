package app.resultscreen

import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.funds.ui.CloseIconButton
import app.funds.ui.ComposableSingletons
import app.funds.ui.ErrorMessageSnackbarAlt
import app.funds.ui.WithdrawContent
import app.funds.ui.WithdrawSuccessDialog
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import com.dorvatec.sattamatka.ui.theme.AppColors

/**
 * The withdraw route (TwoActionNavComposable): the balance, the window, the method, the amount and
 * the recent withdrawals (WithdrawContent). [onAddDetails] opens bank details; [viewModel] is null
 * when the route's own view model is meant.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ResultContent(onBack: () -> Unit, onAddDetails: () -> Unit, viewModel: FundsViewModel?, modifier: Modifier?) {
    val model = viewModel ?: hiltViewModel<FundsViewModel>()
    val uiState = model.uiState.collectAsState()
    val walletState = model.walletViewModel.state.collectAsState()
    val rulesExpanded = remember { mutableStateOf(false) }
    val scrollState = rememberScrollState()
    val snackbarHostState = remember { SnackbarHostState() }

    LaunchedEffect(Unit) { model.fetchAppConfig() }
    ErrorMessageSnackbarAlt(snackbarHostState, uiState, model)

    val state = uiState.value
    if (state.isWithdrawSuccess) {
        WithdrawSuccessDialog(
            amount = state.lastWithdrawAmount ?: 0.0,
            currency = "₹",
            onDismiss = { model.dismissWithdrawSuccess() },
            onViewHistory = {}
        )
    }
    Scaffold(
        modifier = modifier ?: Modifier,
        topBar = {
            TopAppBar(
                title = ComposableSingletons.titleLambda,
                navigationIcon = { CloseIconButton(onBack)() },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = AppColors.primary)
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        containerColor = AppColors.background
    ) { padding ->
        WithdrawContent(scrollState, model, uiState, walletState, rulesExpanded, onAddDetails, padding)
    }
}
