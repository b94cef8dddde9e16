/*
 * Holds untyped inputs and casts them to match whichever body is composed. AppScreen treats them
 * as chart pieces and lays out a Scaffold with the chart top bar over ChartContentLambda.
 * PullToRefreshContent reads them as passbook state, view model, a data map, an item list and a
 * mutable scroll holder. Each body needs casts matching its own screen, so one instance serves
 * only one of them.
 */
package app.chart

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.dorvatec.sattamatka.ui.screens.chart.ChartViewModel
import com.dorvatec.sattamatka.ui.screens.passbook.PassbookViewModel
import passbook.PassbookUiState
import passbook.passbookContent
import com.dorvatec.sattamatka.ui.theme.AppColors

// ─────────────────────────────────────────────────────────────────────────────
// Chart screen container body and passbook pull-to-refresh body
// ─────────────────────────────────────────────────────────────────────────────
 class ScreenContainerLambda(
    private val data: Any,
    private val uiState: State<*>,
    private val viewModel: Any,
    private val items: Any,
    private val pageState: Any
) {

@Composable
fun ColumnScope.AppScreen()
{
    // data becomes the top bar's callback and pageState the list state; a new ChartContentLambda
    // is built each time the content slot composes.
    Scaffold(
        topBar = { ChartSurfaceContent(data as (() -> Unit), uiState as State<ChartUiState>) },
        containerColor = AppColors.background,
        content = {
                innerPadding-> ChartContentLambda(viewModel as ChartViewModel, uiState as State<ChartUiState>, items as (@Composable () -> Unit), pageState as androidx.compose.foundation.lazy.LazyListState).invoke(
            innerPadding)
        }
    )
}

    @Composable
    fun BoxScope.PullToRefreshContent()
    {
        val viewState     = (uiState.value as PassbookUiState).viewState
        val passbookViewModel = viewModel as PassbookViewModel
        @Suppress("UNCHECKED_CAST")
        val scrollState = pageState as MutableState<Any?>
        // Stable lambdas via remember so children don't recompose on every pass.
        val onRetry = remember(passbookViewModel) { { passbookViewModel.loadFirstPage() } }
        // Stores whatever value passbookContent reports into the pageState holder.
        val onScroll = remember { { value: Any? -> scrollState.value = value } }
        // A failed later page retries with loadNextPage, while onRetry restarts from
        // loadFirstPage.
        val onRetryPagination = remember(passbookViewModel) { { passbookViewModel.loadNextPage() } }
        val allChats = items as List<*>

        // The last argument, whether items is empty, comes from the item list rather than from
        // viewState.
        passbookContent(
            data as Map<*, *>,
            viewState,
            onRetry,
            onScroll,
            onRetryPagination,
            allChats.isEmpty()
        )
    }
    }
