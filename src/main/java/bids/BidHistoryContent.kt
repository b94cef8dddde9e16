/*
 * Builds the bid history screen from a BidHistoryUiState: the top bar, a column with filter chips
 * over one of four bodies, and the list's footer loader. The body is chosen from the pagination
 * state. The footer drives paging: while more pages remain, it asks the view model for the next
 * page once per page number. Filter, retry and load-more actions are method references on
 * BidHistoryViewModel.
 */
package bids

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.GameVerticalsCallback
import com.dorvatec.sattamatka.ui.screens.bids.BidHistoryViewModel
import com.dorvatec.sattamatka.ui.theme.AppColors
import paging.PaginationState

/** The bid history's app bar: the title on the accent colour and a round back button. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BidHistoryTopBarAction(onBack: () -> Unit) {
    // The title and icon come from shared composable constants, so this bar and BackIconLambda
    // draw the same content.
    TopAppBar(
        title = BidHistoryScreenTitleLambda,
        navigationIcon = {
            IconButton(
                onClick = onBack,
                modifier = Modifier.padding(start = 8.dp).size(34.dp).clip(CircleShape).background(Color.White),
                content = BidHistoryBackIconLambda
            )
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = AppColors.accent)
    )
}

/**
 * The filter chips over the list. Until the first page arrives the skeleton shows; a first page that
 * fails shows its error with Retry; a filter that leaves nothing after the last page shows its empty
 * state; otherwise the bids grouped by day, with the next page's loader at the end.
 */
@Composable
fun BidHistoryContent(viewModel: BidHistoryViewModel, padding: PaddingValues, uiState: BidHistoryUiState) {
    val pagination = uiState.pagination
    Column(Modifier.fillMaxSize().padding(padding)) {
        FilterChipsRow(uiState.selectedFilter, viewModel::selectFilter)
        when {
            // Branch order matters here. A failed first load leaves the rows empty and end false,
            // so without this branch first it would show the skeleton forever instead of the
            // error.
            pagination.bids.isEmpty() && pagination.errorMessage != null ->
                Box(Modifier.fillMaxSize(), Alignment.Center) { ErrorIndicator(pagination.errorMessage, viewModel::retry) }
            // Empty rows with end false mean the first page is still pending, for example right
            // after a refresh.
            pagination.bids.isEmpty() && !pagination.end -> BidHistorySkeletonLoader()
            // The empty state needs end to be true. A filter that matches nothing in the loaded
            // pages keeps the list and its loader, which fetches more pages until the last one
            // arrives.
            uiState.filteredItems.isEmpty() && pagination.end -> EmptyState(uiState.selectedFilter)
            else -> BidHistoryList(uiState.groupedBets, pagination, viewModel::loadMore, viewModel::retry)
        }
    }
}

/**
 * The end of the list: a spinner while a page loads, the failed load's error with Retry, or, while
 * pages remain, a request for the next page as soon as it comes into view.
 */
@Composable
fun PaginationLoader(state: PaginationState, onLoadMore: () -> Unit, onRetry: () -> Unit) {
    Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
        when {
            // Loading takes precedence over an error, and an error over a load request, so only
            // one footer shows at a time.
            state.isLoading -> CircularProgressIndicator(Modifier.size(24.dp), color = AppColors.accent, strokeWidth = 2.dp)
            state.errorMessage != null -> ErrorIndicator(state.errorMessage, onRetry)
            // Keyed on page, the request fires when the footer enters composition and again only
            // after a new page number is written, so a footer that stays on screen does not keep
            // requesting.
            !state.end -> LaunchedEffect(state.page) { onLoadMore() }
        }
    }
}

/** A failed load's message and its Retry button. */
@Composable
fun ErrorIndicator(message: String, onRetry: () -> Unit) {
    Column(Modifier.padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {
        Text(message, color = AppColors.textPrimary, fontSize = 14.sp, textAlign = TextAlign.Center)
        Spacer(Modifier.height(12.dp))
        // The button calls onRetry directly; what gets reloaded is up to the caller.
        Button(onClick = onRetry, colors = ButtonDefaults.buttonColors(containerColor = AppColors.accent)) {
            Text("Retry", color = Color.White)
        }
    }
}

/** The skeleton list: a day header's bar, then six placeholder cards. */
fun LazyListScope.skeletonListContent() {
    LambdaDispatcher(0).invoke(this)
}

/** One chip per filter; [onFilterChange] gets the chip tapped. */
fun LazyListScope.filterChipsContent(selectedFilter: ChoiceItem, onFilterChange: (ChoiceItem) -> Unit) {
    GameVerticalsCallback(4, selectedFilter, onFilterChange).invoke(this)
}

/** The session's name in small bold letters of the pill's colour. */
@Composable
fun SessionPillContent(fg: Color, session: String) {
    // fg is only the text colour; the pill's background comes from the caller.
    Text(session, Modifier.padding(horizontal = 5.dp, vertical = 2.dp), color = fg, fontSize = 9.sp, fontWeight = FontWeight.Bold)
}
