package app.ui.actions

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import com.dorvatec.sattamatka.ui.theme.AppColors

/** The dashboard's scaffold, for DashboardScaffold: its bars and the inner navigation host. */
@Composable
fun dashboardScaffold(topBar: @Composable () -> Unit, bottomBar: @Composable () -> Unit, content: DashboardContent) {
    Scaffold(topBar = topBar, bottomBar = bottomBar) { innerPadding -> content(innerPadding) }
}

/** The help and support sheet over the dashboard, for DashboardScaffold. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun supportSheet(onDismiss: () -> Unit, sheetState: SheetState, content: DashboardSheetContent) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = AppColors.sheetContainerColor,
    ) { content(this) }
}
