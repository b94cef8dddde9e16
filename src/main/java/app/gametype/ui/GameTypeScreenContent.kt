/*
 * Renders the game type screen from a state holder: an uppercased title, then a spinner, an error
 * panel or a two-column grid of cards, depending on the current GameTypeUiState. The chosen
 * content fills the height left under the title. The error panel's Retry button calls
 * retryLoadGameTypes on the passed view model, and this composable learns of any resulting change
 * only by reading uiState. Card taps pass a gate on canBetOpen before they reach onItemClick.
 */
package app.gametype.ui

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
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ErrorOutline
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.gametype.ui.ErrorState
import com.dorvatec.sattamatka.ui.screens.gametype.GameTypeUiState
import com.dorvatec.sattamatka.ui.screens.gametype.GameTypeViewModel
import app.gametype.ui.SuccessState
import com.dorvatec.sattamatka.data.remote.dto.GameTypeDto as GameType
import com.dorvatec.sattamatka.ui.theme.AppTheme

/**
 * Reading uiState.value during composition subscribes to it, so each new state recomposes the
 * branch below.
 */
@Composable
fun GameTypeScreenContent(
    onItemClick: (GameType) -> Unit,
    title: String,
    uiState: State<GameTypeUiState>,
    viewModel: GameTypeViewModel,
    innerPadding: PaddingValues
) {
    // innerPadding is applied before the background, so the padded margin shows the parent's
    // background and not this colour.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(innerPadding)
            .background(Color(0xFFF4F6F8)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start

        ) {
        // Heading - centered title
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            contentAlignment = Alignment.Center
        ) {
            // Kotlin's uppercase() is locale-invariant, so the heading does not change with the
            // device's language rules.
            Text(
                text = title.uppercase(),
                color = Color.Black,
                fontSize = 20.sp,
                fontWeight = FontWeight.Black,
                textAlign = TextAlign.Center
            )
        }

        // Central loader / error / grid
        when (val state = uiState.value) {
            is GameTypeUiState.LoadingState -> {
                // weight(1f) gives this box all the height left under the heading, so the spinner
                // is centred in that space rather than on the whole screen.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(1f),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(color = AppTheme.AppColors.primary)
                }
            }
            is ErrorState -> {
                // Uses the same weighted box as the loading state, so the error panel is centred
                // in the area below the title.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(1f),
                    contentAlignment = Alignment.Center
                ) {
                    Column(
                        modifier = Modifier
                            .padding(32.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // With a null contentDescription, screen readers skip the icon and rely on
                        // the message text that follows.
                        Icon(
                            imageVector = Icons.Default.ErrorOutline,
                            contentDescription = null,
                            modifier = Modifier.size(48.dp),
                            tint = AppTheme.AppColors.error
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                        // state is smart-cast to ErrorState in this branch, so message is read
                        // straight from the variant.
                        Text(
                            text = state.message,
                            color = AppTheme.AppColors.error,
                            fontWeight = FontWeight.Bold
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                        // Keying on viewModel keeps the same click lambda across recompositions,
                        // so Button is not handed a new onClick each time; a different view model
                        // instance produces a new lambda.
                        val onRetryClick = remember(viewModel) {
                            { viewModel.retryLoadGameTypes() }
                        }
                        Button(
                            onClick = onRetryClick,
                            colors = ButtonDefaults.buttonColors(containerColor = AppTheme.AppColors.primary)
                        ) {
                            Text("Retry", fontWeight = FontWeight.Bold)
                        }
                    }
                }
            }
            is SuccessState -> {
                val canBetOpen = state.canBetOpen
                // The context is captured for use inside the click lambda and is a remember key,
                // so a new context rebuilds the grid content.
                val context =  LocalContext.current
                // Sorted once per list
                val gameTypes = remember(state.gameTypes) { state.gameTypes.sortedBy { it.name } }
                // The grid builder is cached and rebuilt only when one of its four keys changes.
                // Because onItemClick is a key, a caller that passes a fresh lambda on each
                // recomposition rebuilds it every time. The sort above uses nullable names, so
                // null names come first: B, null, A sorts to null, A, B.
                val gridContent: LazyGridScope.() -> Unit = remember(gameTypes, canBetOpen, onItemClick, context) {
                    {
                        // Each card stands for one game type, in sorted order. When canBetOpen is
                        // false, taps on KALYAN_OPEN or KALYAN_OPEN_COMBO are dropped, but only
                        // after showToast has already been called with the name. Any other id, or
                        // any id when canBetOpen is true, reaches onItemClick.
                        items(gameTypes) { gt ->
                            ElevatedCard(
                                onClick = {
                                    Utility.showToast(context,"${gt.name}")
                                    if (!canBetOpen && (gt.id == "KALYAN_OPEN" || gt.id == "KALYAN_OPEN_COMBO")) return@ElevatedCard
                                    onItemClick(gt)
                                },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(5.dp),
                                elevation = CardDefaults.elevatedCardElevation(defaultElevation = 6.dp),
                                colors = CardDefaults.elevatedCardColors(containerColor = AppTheme.AppColors.primary)
                            ) {
                                // Padding comes before height, so the box measures 80 dp tall: 12
                                // dp of padding on each side around a 56 dp inner height. This
                                // keeps every card the same size whatever the name length.
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(12.dp)
                                        .height(56.dp),
                                    contentAlignment = Alignment.Center
                                ) {
                                    // A null name shows as empty text rather than the word null.
                                    Text(
                                        text = gt.name?.uppercase() ?: "",
                                        color = Color.White,
                                        fontWeight = FontWeight.Bold
                                    )
                                }
                            }
                        }
                    }
                }
                // Two fixed columns fill row by row, so five game types give three rows with the
                // last card alone in the left column. weight(1f) limits the grid to the height
                // under the title, and the grid scrolls within that space.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    modifier = Modifier
                        .weight(1f),
                    contentPadding = PaddingValues(start = 12.dp, top = 0.dp, end = 12.dp, bottom = 24.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    content = gridContent
                )
            }
        }
    }

}
