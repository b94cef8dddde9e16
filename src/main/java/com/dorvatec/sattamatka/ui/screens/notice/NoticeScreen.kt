/*
 * Builds the notices screen from NoticeViewModel's state flow: a scaffold whose top bar has back
 * and refresh actions, and a body drawn by NoticeBodyLambda from the collected state. The show*
 * composables render the separate states: a spinner, an empty message, an error with retry, and a
 * lazy list of notices. Each list item stays hidden until setFlagAfterDelay sets its flag, then
 * fades in with a dot coloured by the notice type and a line drawn behind the row.
 */
package com.dorvatec.sattamatka.ui.screens.notice

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Campaign
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.notice.ui.ContentState
import app.notice.ui.NoticeBodyLambda
import app.notice.ui.NoticeComposableSingletons
import app.notice.ui.TopBarActionsLambda
import app.notice.ui.UnderlineDrawLambda
import app.notice.ui.setFlagAfterDelay
import com.dorvatec.sattamatka.data.remote.dto.NoticeDto
import com.dorvatec.sattamatka.domain.model.NoticeType
import com.dorvatec.sattamatka.ui.theme.AppColors

/** The operator's notices as a timeline, with refresh in the top bar and retry on errors. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NoticeScreen(onNavigateBack: () -> Unit, viewModel: NoticeViewModel = hiltViewModel()) {
    // The State object itself is kept, not just its value, so the body lambda can read the latest
    // value when it runs.
    val uiState = viewModel.uiState.collectAsState()
    val state = uiState.value
    // Busy while loading, or while content or the empty state is refreshing; the error state never
    // counts as busy. The flag goes to the top bar actions.
    val busy = state is NoticeUiState.LoadingState || (state as? ContentState)?.isRefreshing == true ||
        (state as? NoticeUiState.EmptyState)?.isRefreshing == true
    // Remembered per view model and State object, so recompositions reuse the same body lambda.
    val body = remember(viewModel, uiState) { NoticeBodyLambda(viewModel, uiState) }
    Scaffold(
        containerColor = AppColors.background,
        topBar = {
            TopAppBar(
                title = NoticeComposableSingletons.titleLambda,
                navigationIcon = { IconButton(onClick = onNavigateBack, content = NoticeComposableSingletons.backIconLambda) },
                actions = { with(TopBarActionsLambda(viewModel, busy)) { invoke() } },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = AppColors.topBar),
            )
        },
    ) { padding -> body(padding) }
}

@Composable
fun showLoadingState() {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator(color = AppColors.primary) }
}

@Composable
fun showEmptyState() {
    Column(Modifier.fillMaxSize().padding(32.dp), Arrangement.Center, Alignment.CenterHorizontally) {
        Icon(Icons.Outlined.Campaign, null, tint = AppColors.textMuted, modifier = Modifier.size(56.dp))
        Spacer(Modifier.height(12.dp))
        Text("No announcements right now", color = AppColors.textPrimary, fontWeight = FontWeight.Bold)
        Text("New notices from the team will show up here.", color = AppColors.textSecondary, fontSize = 13.sp, textAlign = TextAlign.Center)
    }
}

@Composable
fun showErrorState(message: String, onRetry: () -> Unit) {
    Column(Modifier.fillMaxSize().padding(32.dp), Arrangement.Center, Alignment.CenterHorizontally) {
        Text(message, color = AppColors.error, textAlign = TextAlign.Center)
        Spacer(Modifier.height(16.dp))
        Button(onClick = onRetry, content = NoticeComposableSingletons.retryButtonLambda)
    }
}

@Composable
fun showContent(notices: List<NoticeDto>) {
    LazyColumn(contentPadding = PaddingValues(16.dp)) {
        // Keyed by notice id, so an item keeps its remembered fade flag when the list changes;
        // index 0 and the last index mark where the timeline starts and ends.
        itemsIndexed(notices, key = { _, notice -> notice.id }) { index, notice -> noticeTimelineItem(notice, index, index == notices.lastIndex) }
        // One extra item after the last notice.
        item(content = NoticeComposableSingletons.spacerLambda)
    }
}

/** One notice on the timeline; items fade in one after another. */
@Composable
fun noticeTimelineItem(notice: NoticeDto, index: Int, isLast: Boolean) {
    // A new notice id starts hidden, while the same notice keeps its flag across recompositions.
    val shown = remember(notice.id) { mutableStateOf(false) }
    // The effect restarts only when the id changes; it receives the index, so each item is timed
    // by its position.
    LaunchedEffect(notice.id) { setFlagAfterDelay(index, shown) }
    // The type is matched by name, ignoring case, and an unknown type falls back to INFO: "urgent"
    // gives URGENT and the error colour, while "promo" gives INFO and the blue colour.
    val color = when (NoticeType.entries.firstOrNull { it.name.equals(notice.type, ignoreCase = true) } ?: NoticeType.INFO) {
        NoticeType.INFO -> AppColors.LuckyBlue
        NoticeType.WARNING -> AppColors.warning
        NoticeType.URGENT -> AppColors.error
        NoticeType.SUCCESS -> AppColors.success
        NoticeType.MAINTENANCE -> AppColors.UpcomingOrange
    }
    AnimatedVisibility(shown.value, enter = fadeIn()) {
        // The draw lambda gets 0 for the first item and 1 for all others, plus whether the item is
        // last.
        Row(Modifier.fillMaxWidth().drawBehind(UnderlineDrawLambda(if (index == 0) 0 else 1, isLast))) {
            // The 30dp top padding lines the dot up next to the card's header text.
            Box(Modifier.padding(start = 10.dp, top = 30.dp).size(12.dp).background(color, CircleShape))
            Spacer(Modifier.width(14.dp))
            Card(
                modifier = Modifier.fillMaxWidth().padding(bottom = 12.dp),
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = AppColors.surface),
            ) {
                Column(Modifier.padding(14.dp)) {
                    // Shows the raw type, uppercased, even when the colour fell back to INFO.
                    Text(notice.type.uppercase(), color = color, fontSize = 11.sp, fontWeight = FontWeight.Bold)
                    Text(notice.title, color = AppColors.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                    Spacer(Modifier.height(4.dp))
                    Text(notice.message, color = AppColors.textSecondary, fontSize = 14.sp)
                    // A null createdAt shows no time; otherwise every 'T' becomes a space, so a
                    // value with a T between date and time reads as two words.
                    notice.createdAt?.let { Text(it.replace('T', ' '), color = AppColors.textMuted, fontSize = 11.sp, modifier = Modifier.padding(top = 6.dp)) }
                }
            }
        }
    }
}

/** A notices top bar with the given title and the screen's back button. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopBar(title: String, onNavigateBack: () -> Unit) {
    // Uses the same colours and back icon as NoticeScreen's bar, with a plain bold title.
    TopAppBar(
        title = { Text(title, fontWeight = FontWeight.Bold) },
        navigationIcon = { IconButton(onClick = onNavigateBack, content = NoticeComposableSingletons.backIconLambda) },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = AppColors.topBar),
    )
}
