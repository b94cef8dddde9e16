/*
 * Connects the funds routes to their content composables. The deposit and bank-details screens
 * follow one pattern: take the passed FundsViewModel or a Hilt one, collect its uiState, and fetch
 * the app config on entering composition. They then run snackbar composables against one host and
 * hand both the State object and its current value to the content. Choices the view model does not
 * hold, such as the picked method type, the pending UTR text and the bank menu, live here in
 * remembered state.
 */
package funds

import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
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
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.bid.actions.FundsActionHandler
import app.funds.ui.BankDetailsContent2
import app.funds.ui.BankDetailsLambdas
import app.funds.ui.BankSaveSnackbar
import app.funds.ui.DepositScreenContent
import app.funds.ui.DepositScreenTopBar
import app.funds.ui.DepositStatusSnackbar
import app.funds.ui.DepositSuccessSnackbar
import app.funds.ui.ErrorMessageSnackbar
import app.funds.ui.ErrorMessageSnackbarAlt
import app.funds.ui.FundsScreen
import app.funds.ui.PayUOrderLauncher
import app.funds.ui.launchRazorpayCheckout
import app.funds.ui.pendingDepositCard
import app.funds.ui.utrInputDialog
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import com.dorvatec.sattamatka.ui.theme.AppColors

// The funds screens as their routes show them: the funds tab of the dashboard, and the deposit
// and bank_details destinations of the outer graph (NavGraphComposable 18 and 19). The withdraw
// destination is app.resultscreen.ResultContent.

/** The funds tab; deposit, withdraw and bank details open the outer routes of the same names. */
@Composable
fun FundsRoute(navController: NavHostController) {
    // Navigates by route string, so each name must match a destination of the enclosing graph.
    FundsScreen(
        onDepositClick = { navController.navigate("deposit") },
        onWithdrawClick = { navController.navigate("withdraw") },
        onBankDetailsClick = { navController.navigate("bank_details") }
    )
}

/**
 * The deposit route: amount and chips, coupon, the method to pay with, then the payment (a UPI
 * app, a manual transfer with its UTR, PayU or Razorpay). [model] is null when the route's own
 * view model is meant.
 */
@Composable
fun depositScreen(onBack: () -> Unit, model: FundsViewModel?) {
    // Without a passed model, hiltViewModel scopes one to the current ViewModelStoreOwner, such as
    // the route's back stack entry.
    val viewModel = model ?: hiltViewModel<FundsViewModel>()
    // uiState is the State object, passed to helpers so they read the latest value when they run;
    // state is this composition's snapshot.
    val uiState = viewModel.uiState.collectAsState()
    val state = uiState.value
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val clipboardManager = LocalClipboardManager.current
    val snackbarHostState = remember { SnackbarHostState() }
    val scrollState = rememberScrollState()
    // The type of the method picked in the list (manualDepositSection); the view model keeps its id.
    val methodChoice = remember { mutableStateOf(state.selectedDepositMethod ?: "") }
    // Holds the text of the pending-UTR dialog across recompositions; it is cleared after a
    // confirm.
    val pendingUtr = remember { mutableStateOf("") }
    // Both launchers pass their activity results straight to the view model.
    val upiLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { viewModel.onUpiResult(it) }
    val payuLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { viewModel.onPayUResult(it) }
    // One back action, shared by the system back handler and the top bar's arrow.
    val goBack = remember(viewModel, onBack) { FundsActionHandler(13, viewModel, onBack) }

    // Keyed on Unit, so it runs on entering composition and not on recomposition.
    LaunchedEffect(Unit) { viewModel.fetchAppConfig() }
    // Reruns when the choice or the method list changes, so a type picked before the methods load
    // is applied once they arrive. The first method of that type is selected; an empty or unknown
    // type selects nothing.
    LaunchedEffect(methodChoice.value, state.depositMethods) {
        state.depositMethods.firstOrNull { it.type == methodChoice.value }?.let { viewModel.selectDepositMethod(it) }
    }
    // A gateway order opens its checkout once the server has created it.
    LaunchedEffect(state.payuOrderData) {
        // Keyed on the order data: a new order value runs the launcher once, and going back to
        // null runs nothing.
        if (state.payuOrderData != null) PayUOrderLauncher(uiState, viewModel, context, payuLauncher).launchPayUOrder()
    }
    LaunchedEffect(state.razorpayOrderData) {
        if (state.razorpayOrderData != null) viewModel.launchRazorpayCheckout(uiState, context)
    }
    ErrorMessageSnackbar(snackbarHostState, uiState, viewModel)
    DepositStatusSnackbar(snackbarHostState, uiState, viewModel)
    DepositSuccessSnackbar(snackbarHostState, uiState)
    BackHandler { goBack() }

    // Resolved by id on every composition; it is null when no loaded method has the selected id.
    val selectedDepositMethod = state.depositMethods.firstOrNull { it.id == state.selectedDepositMethodId }
    Scaffold(
        topBar = { DepositScreenTopBar(onBackClick = { goBack() }) },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        bottomBar = {
            AnimatedVisibility(visible = state.activeDepositRequestId != null) {
                Column {
                    // toInt truncates, so 499.9 shows 499; a missing amount shows 0.
                    pendingDepositCard("Deposit of ₹${state.lastDepositAmount?.toInt() ?: 0} is waiting for verification") { viewModel.checkPendingDeposit() }
                    Spacer(Modifier.height(8.dp))
                }
            }
        },
        containerColor = AppColors.background
    ) { padding ->
        DepositScreenContent(
            padding, scrollState, state, viewModel, clipboardManager, selectedDepositMethod,
            methodChoice, context, scope, upiLauncher
        )
    }
    // Drawn outside the Scaffold while the flag is set. Confirm submits and then clears the text;
    // dismiss keeps the text for the next opening.
    if (state.showUtrInputForPending) {
        utrInputDialog(
            utr = pendingUtr.value,
            onUtrChange = { pendingUtr.value = it },
            amount = state.pendingDepositAmount,
            reference = state.pendingUpiTxnRef,
            onConfirm = { viewModel.submitPendingUtr(pendingUtr.value); pendingUtr.value = "" },
            onDismiss = { viewModel.dismissPendingUtr() }
        )
    }
}

/** The bank_details route: the Bank / UPI payout details, saved with funds/bank-details. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun bankDetailsScreen(onBack: () -> Unit, model: FundsViewModel?) {
    val viewModel = model ?: hiltViewModel<FundsViewModel>()
    val uiState = viewModel.uiState.collectAsState()
    val state = uiState.value
    val snackbarHostState = remember { SnackbarHostState() }
    val scrollState = rememberScrollState()
    val bankMenuExpanded = remember { mutableStateOf(false) }
    // Seeded from bankName only at first composition; later values arrive through the effect
    // below.
    val bankChoice = remember { mutableStateOf(state.bankName) }
    val banks = remember { listOf("State Bank of India", "HDFC Bank", "ICICI Bank", "Axis Bank", "Kotak Mahindra Bank", "Bank of Baroda", "Punjab National Bank", "Other") }
    // The screen width, capped at 600dp and passed to the content as maxWidth.
    val maxWidth = LocalConfiguration.current.screenWidthDp.dp.coerceAtMost(600.dp)

    LaunchedEffect(Unit) { viewModel.fetchAppConfig() }
    LaunchedEffect(state.bankName) {
        // Fills the choice only while it is still empty, so a bank the user has already picked is
        // never overwritten; a name outside the list maps to Other.
        if (state.bankName.isNotEmpty() && bankChoice.value.isEmpty()) bankChoice.value = if (state.bankName in banks) state.bankName else "Other"
    }
    ErrorMessageSnackbarAlt(snackbarHostState, uiState, viewModel)
    BankSaveSnackbar(snackbarHostState, viewModel, uiState)

    // Only a non-empty ID without '@' is flagged: "name" is invalid, while an empty field is not
    // flagged but still cannot be submitted.
    val upiInvalid = state.upiId.isNotEmpty() && !state.upiId.contains('@')
    // The content call returns a function that is invoked at once with the Scaffold padding. The
    // MutableState objects are passed whole, so the content can change them.
    Scaffold(
        topBar = {
            TopAppBar(
                title = BankDetailsLambdas.titleLambda,
                navigationIcon = { IconButton(onClick = onBack, content = BankDetailsLambdas.backIconLambda) },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = AppColors.background)
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        containerColor = AppColors.background
    ) { padding ->
        BankDetailsContent2(
            maxWidth, scrollState, viewModel,
            canSubmit = state.upiId.isNotEmpty() && !upiInvalid,
            uiState = uiState,
            isEditing = upiInvalid,
            selectedTab = bankMenuExpanded,
            dialogVisible = bankChoice,
            fields = banks
        )(padding)
    }
}
