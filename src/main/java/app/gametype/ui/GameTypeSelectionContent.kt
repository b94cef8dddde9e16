package app.gametype.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.AppBottomBar
import com.dorvatec.sattamatka.ui.screens.gametype.GameTypeUiState
import com.dorvatec.sattamatka.ui.screens.gametype.GameTypeViewModel
import com.dorvatec.sattamatka.ui.theme.AppTheme.AppColors

/** The game type screen's top bar: the title on the accent colour and a back button. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RulesTopBar(title: String, onBack: () -> Unit) {
    TopAppBar(
        title = { Text(title, color = Color.White, fontWeight = FontWeight.Bold) },
        navigationIcon = {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = Color.White)
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = AppColors.accent, scrolledContainerColor = AppColors.accent),
    )
}

/** The app's bottom bar with Home selected; any tab leads back to the dashboard. */
@Composable
fun GameTypeBottomBar(onBack: () -> Unit) {
    AppBottomBar("home") { onBack() }
}

/**
 * The market name over a spinner, an error message, or a two-column grid of the game types in
 * [gameTypeSortOrder]. Types whose bets need the open session are disabled once it is over.
 */
@Composable
fun GameTypeSelectionContent(
    padding: PaddingValues,
    gameId: String?,
    gameTypes: GameTypeUiState,
    viewModel: GameTypeViewModel,
    onGameTypeSelected: (String) -> Unit,
) {
    Column(Modifier.fillMaxSize().padding(padding).background(Color(0xFFF4F6F8))) {
        Text(
            text = (gameId ?: "").uppercase(),
            modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
            color = Color.Black,
            fontSize = 20.sp,
            fontWeight = FontWeight.Black,
            textAlign = TextAlign.Center,
        )
        when (gameTypes) {
            is SuccessState -> LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier.weight(1f),
                contentPadding = PaddingValues(start = 12.dp, end = 12.dp, bottom = 24.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                items(gameTypes.gameTypes.sortedBy { gameTypeSortOrder(it.id) }, key = { it.id }) { type ->
                    val enabled = gameTypes.canBetOpen || !GameTypeFormatter.needsOpenSession(type.id)
                    GameTypeCard(type, enabled) { if (enabled) onGameTypeSelected(type.id) }
                }
            }
            is ErrorState -> Box(Modifier.fillMaxSize().weight(1f), contentAlignment = Alignment.Center) {
                Text(gameTypes.message, Modifier.padding(32.dp), color = AppColors.error, fontWeight = FontWeight.Bold)
            }
            else -> Box(Modifier.fillMaxSize().weight(1f), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = AppColors.primary)
            }
        }
    }
}

/** Display names of the game type codes. */
object GameTypeFormatter {
    private val titles = mapOf(
        "SINGLE" to "Single Digit", "SINGLE_DIGIT" to "Single Digit",
        "SINGLE_BULK" to "Single Digit Bulk", "SINGLE_BULK_DIGIT" to "Single Digit Bulk",
        "JODI" to "Jodi Digit", "JODI_DIGIT" to "Jodi Digit",
        "JODI_BULK" to "Jodi Digit Bulk", "JODI_BULK_DIGIT" to "Jodi Digit Bulk",
        "SINGLE_PANNA" to "Single Pana", "DOUBLE_PANNA" to "Double Pana", "TRIPLE_PANNA" to "Triple Pana",
        "SP_MOTOR" to "SP Motor", "DP_MOTOR" to "DP Motor", "SP_DP_TP" to "SP DP TP",
        "CYCLE_PANA" to "Cycle Pana", "CHOICE_PANA" to "Choice Pana", "ODD_EVEN" to "Odd Even",
        "RED_BRACKET" to "Red Bracket", "HALF_SANGAM" to "Half Sangam", "FULL_SANGAM" to "Full Sangam",
    )

    /** "SINGLE_DIGIT" gives "Single Digit"; an unknown code is shown word by word. */
    fun englishTitle(id: String): String = titles[id.uppercase()]
        ?: id.lowercase().split('_').filter { it.isNotEmpty() }.joinToString(" ") { it.replaceFirstChar(Char::uppercase) }

    /** Jodi and sangam bets are taken for the open session only. */
    fun needsOpenSession(id: String): Boolean = id.uppercase().let { "JODI" in it || "SANGAM" in it || it == "RED_BRACKET" }
}
