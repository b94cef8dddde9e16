/*
 * Builds the game-type picker screen. It collects the list of game types from the injected view
 * model, wraps it in a scaffold with a top and a bottom bar, and passes the list, the game id and
 * the selection callback to the content composable. Each entry is drawn by GameTypeCard, which
 * derives an accent colour from the lowercased id and asks GameIcon for a matching glyph. GameIcon
 * falls back to small drawn icons when no drawable matches. Colour and icon are both chosen by
 * ordered substring tests, so the first matching branch wins, and branch order decides overlaps
 * such as bulk or motor variants. gameTypeSortOrder ranks ids by exact, case-insensitive match, so
 * it does not use substring tests.
 */
@file:JvmName("GameTypeSelectionScreenKt")

package app.gametype.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvatec.sattamatka.R
import com.dorvatec.sattamatka.data.remote.dto.GameTypeDto
import com.dorvatec.sattamatka.ui.screens.gametype.GameTypeViewModel

/**
 * The screen does not track which type was picked; taps are reported through onGameTypeSelected
 * with a string, and the back actions in both bars share onBack. The model defaults to the
 * Hilt-provided instance for the current navigation entry, so callers can pass their own instead.
 */
@Composable
fun GameTypeSelectionScreen(
    gameId: String?,
    onGameTypeSelected: (String) -> Unit,
    onBack: () -> Unit,
    model: GameTypeViewModel = hiltViewModel()
) {
    // Subscribes to the view model's state flow; every new emission recomposes the screen with the
    // latest list.
    val gameTypes by model.gameTypesStateFlow.collectAsState()

    // The scaffold's content padding is forwarded so the content is inset past the top and bottom
    // bars instead of drawing under them.
    Scaffold(
        topBar = {
            RulesTopBar(
                title = "Play Game",
                onBack = onBack
            )
        },
        bottomBar = {
            GameTypeBottomBar(onBack = onBack)
        }
    ) { padding ->
        GameTypeSelectionContent(
            padding = padding,
            gameId = gameId,
            gameTypes = gameTypes,
            viewModel = model,
            onGameTypeSelected = onGameTypeSelected
        )
    }
}

/**
 * Single game-type card.
 *
 * The card is white with a light gray (#E5E5E5) border; the icon and title
 * are tinted with the game's accent colour, or gray when the card is disabled.
 */
@Composable
fun GameTypeCard(
    dto: GameTypeDto,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // Map the API game type id to the accent colour to display.
    val accent = if (!enabled) {
        // Disabled cards ignore the id entirely and always use this one fixed colour.
        Color(0xFF9E9E9E)
    } else {
        // Lowercasing makes the match case-insensitive, so "JODI_DIGIT" and "jodi_digit" take the
        // same branch.
        val id = dto.id.lowercase()
        // Branches are tested top to bottom, and && binds tighter than ||, so each line reads as
        // exact id OR (substring AND exclusions). For example, "single_digit_bulk" fails the first
        // branch on its bulk exclusion and lands on the second. Ids that match nothing get the
        // same accent as plain single.
        when {
            id == "single" || id.contains("single_digit") && !id.contains("bulk") ->
                Color(0xFF5E2B96)
            id.contains("single_digit") && id.contains("bulk") || id == "single_bulk" ->
                Color(0xFF2E8CFA)
            id == "jodi" || id.contains("jodi_digit") && !id.contains("bulk") ->
                Color(0xFF14C5D6)
            id.contains("jodi_digit") && id.contains("bulk") || id == "jodi_bulk" ->
                Color(0xFF8F12C6)
            // The motor exclusion keeps "single_panna_motor" out of this branch, and its lack of
            // "bulk" keeps it out of the next one, so it reaches the SP motor branch further down.
            // The "pana" and "patti" spellings match here only as exact ids.
            id == "single_panna" || id == "single_patti" || id == "single_pana" ||
                id.contains("single_panna") && !id.contains("bulk") && !id.contains("motor") ->
                Color(0xFF22B957)
            // The "single_pana_bulk" substring catches the one-n spelling, which the
            // "single_panna" test above does not match.
            id.contains("single_panna") && id.contains("bulk") || id == "single_panna_bulk" || id.contains("single_pana_bulk") ->
                Color(0xFF1FCBF2)
            id == "double_panna" || id == "double_patti" || id == "double_pana" ||
                id.contains("double_panna") && !id.contains("bulk") && !id.contains("motor") ->
                Color(0xFF7A22E0)
            id.contains("double_panna") && id.contains("bulk") || id == "double_panna_bulk" || id.contains("double_pana_bulk") ->
                Color(0xFF1E6CF6)
            // Triple ids have no bulk or motor split, so any triple spelling, bulk included, gets
            // this colour.
            id.contains("triple_panna") || id.contains("triple_patti") || id.contains("triple_pana") ->
                Color(0xFFE65100)
            id == "sp_motor" || id.contains("sp_motor") || id.contains("single_panna_motor") || id.contains("single_pana_motor") ->
                Color(0xFF0288D1)
            id == "dp_motor" || id.contains("dp_motor") || id.contains("double_panna_motor") || id.contains("double_pana_motor") ->
                Color(0xFF8E24AA)
            // The bare "cp" substring matches any id still unresolved that contains those two
            // letters in a row, not only cycle ids, because this test runs before the odd/even,
            // sangam and later branches.
            id == "cycle_pana" || id.contains("cycle_pana") || id.contains("cp") ->
                Color(0xFFFF9800)
            id == "odd_even" || id.contains("odd_even") ->
                Color(0xFFE91E63)
            id == "half_sangam" || id.contains("half_sangam") ->
                Color(0xFF009688)
            id == "full_sangam" || id.contains("full_sangam") ->
                Color(0xFFE040FB)
            id == "sp_dp_tp" || id.contains("sp_dp_tp") ->
                Color(0xFFE53935)
            id == "choice_pana" || id.contains("choice_pana") ->
                Color(0xFF43A047)
            id == "red_bracket" || id.contains("red_bracket") ->
                Color(0xFFD81B60)
            else -> Color(0xFF5E2B96)
        }
    }

    // Here, enabled changes only opacity and tint. The click handler is attached in both states,
    // so what a tap on a disabled card does depends on the onClick the caller passes.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(174.dp)
            .alpha(if (enabled) 1f else 0.55f)
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
        border = BorderStroke(1.dp, Color(0xFFE5E5E5))
    ) {
        // Vertical centring plus the 6dp top spacer shifts the icon-and-title group slightly down
        // within the card's fixed 174dp height.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(6.dp))
            GameIcon(gameId = dto.id, color = accent)
            Spacer(modifier = Modifier.height(12.dp))
            // The title is looked up with the raw id, not the lowercased one; maxLines = 2 cuts
            // off longer names.
            Text(
                text = GameTypeFormatter.englishTitle(dto.id),
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal,
                color = accent,
                lineHeight = 14.sp,
                maxLines = 2,
                modifier = Modifier.padding(horizontal = 6.dp),
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Picks an icon using the same kind of lowercased substring tests as the card colour, but in its
 * own order. The motor branches come before the plain panna ones, so "single_panna_motor" gets the
 * motor drawable rather than the single panna one. Each drawable is tinted with the given colour
 * at 26dp, and unmatched ids get the die icon.
 */
@Composable
fun GameIcon(gameId: String, color: Color) {
    val id = gameId.lowercase()
    when {
        // Any id containing "single_digit", bulk variants included, gets the die icon; unlike the
        // colours, icons have no bulk split.
        id == "single" || id.contains("single_digit") -> Die1Icon(color)
        // The plain "jodi" substring already covers "jodi_digit" and any jodi bulk id, so the
        // first two tests add nothing beyond it.
        id == "jodi" || id.contains("jodi_digit") || id.contains("jodi") ->
            Icon(
                painter = painterResource(R.drawable.ic_game_jodi_exact),
                contentDescription = "Jodi Digits",
                modifier = Modifier.size(26.dp),
                tint = color
            )
        id == "sp_motor" || id.contains("sp_motor") || id.contains("single_panna_motor") || id.contains("single_pana_motor") ->
            Icon(
                painter = painterResource(R.drawable.ic_game_sp_motor_exact),
                contentDescription = "SP Motor",
                modifier = Modifier.size(26.dp),
                tint = color
            )
        id.contains("single_panna") || id.contains("single_patti") || id.contains("single_pana") ->
            Icon(
                painter = painterResource(R.drawable.ic_game_single_panna_exact),
                contentDescription = "Single Panna",
                modifier = Modifier.size(26.dp),
                tint = color
            )
        id == "dp_motor" || id.contains("dp_motor") || id.contains("double_panna_motor") || id.contains("double_pana_motor") ->
            Icon(
                painter = painterResource(R.drawable.ic_game_dp_motor_exact),
                contentDescription = "DP Motor",
                modifier = Modifier.size(26.dp),
                tint = color
            )
        id.contains("double_panna") || id.contains("double_patti") || id.contains("double_pana") ->
            Icon(
                painter = painterResource(R.drawable.ic_game_double_panna_exact),
                contentDescription = "Double Panna",
                modifier = Modifier.size(26.dp),
                tint = color
            )
        id.contains("triple_panna") || id.contains("triple_patti") || id.contains("triple_pana") ->
            Icon(
                painter = painterResource(R.drawable.ic_game_triple_panna_exact),
                contentDescription = "Triple Panna",
                modifier = Modifier.size(26.dp),
                tint = color
            )
        // As in the colour mapping, any id that reaches this branch with "cp" in it gets the cycle
        // glyph.
        id == "cycle_pana" || id.contains("cycle_pana") || id.contains("cp") ->
            CycleIcon(color)
        id == "odd_even" || id.contains("odd_even") ->
            OddEvenIcon(color)
        id == "half_sangam" || id.contains("half_sangam") ->
            Icon(
                painter = painterResource(R.drawable.ic_game_half_sangam_exact),
                contentDescription = "Half Sangam",
                modifier = Modifier.size(26.dp),
                tint = color
            )
        id == "full_sangam" || id.contains("full_sangam") ->
            Icon(
                painter = painterResource(R.drawable.ic_game_full_sangam_exact),
                contentDescription = "Full Sangam",
                modifier = Modifier.size(26.dp),
                tint = color
            )
        // SP DP TP and Choice Pana both reuse the SP motor drawable and differ only in content
        // description and tint.
        id == "sp_dp_tp" || id.contains("sp_dp_tp") ->
            Icon(
                painter = painterResource(R.drawable.ic_game_sp_motor_exact),
                contentDescription = "SP DP TP",
                modifier = Modifier.size(26.dp),
                tint = color
            )
        id == "choice_pana" || id.contains("choice_pana") ->
            Icon(
                painter = painterResource(R.drawable.ic_game_sp_motor_exact),
                contentDescription = "Choice Pana",
                modifier = Modifier.size(26.dp),
                tint = color
            )
        // Red bracket reuses the jodi drawable with its own content description.
        id == "red_bracket" || id.contains("red_bracket") ->
            Icon(
                painter = painterResource(R.drawable.ic_game_jodi_exact),
                contentDescription = "Red Bracket",
                modifier = Modifier.size(26.dp),
                tint = color
            )
        else -> Die1Icon(color)
    }
}

/**
 * Draws a one-pip die face: a 24dp rounded square with a 2dp outline in the given colour, and a
 * 5dp filled circle centred inside. The caller's modifier is chained ahead of the fixed size,
 * border and padding.
 */
@Composable
fun Die1Icon(color: Color, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .size(24.dp)
            .border(2.dp, color, RoundedCornerShape(4.dp))
            .padding(2.dp),
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier
                .size(5.dp)
                .clip(CircleShape)
                .background(color)
        )
    }
}

/**
 * Draws a 20 by 26dp rounded rectangle outlined in the given colour, with a bold single-character
 * glyph centred in it.
 */
@Composable
fun OddEvenIcon(color: Color, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .width(20.dp)
            .height(26.dp)
            .border(2.dp, color, RoundedCornerShape(4.dp)),
        contentAlignment = Alignment.Center
    ) {
        // The line height equals the font size, so the glyph adds no extra line spacing inside the
        // fixed-height box.
        Text(
            text = "\u00BD",
            color = color,
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 15.sp
        )
    }
}

/**
 * Uses the same footprint as OddEvenIcon but has no border, so only the glyph carries the colour,
 * drawn at a slightly larger size.
 */
@Composable
fun CycleIcon(color: Color, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .width(20.dp)
            .height(26.dp),
        contentAlignment = Alignment.Center
    ) {
        // The bold glyph is centred in the box, with the line height matched to the 18sp font size
        // as in the odd/even icon.
        Text(
            text = "\u21BB",
            color = color,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 18.sp
        )
    }
}

// Display order of a game type; unknown ids sort last.
fun gameTypeSortOrder(id: String): Int =
    when (id.uppercase()) {
        "SINGLE", "SINGLE_DIGIT" -> 1
        "SINGLE_BULK", "SINGLE_BULK_DIGIT" -> 2
        "ODD_EVEN" -> 3
        "JODI", "JODI_DIGIT" -> 4
        "JODI_BULK", "JODI_BULK_DIGIT" -> 5
        "SINGLE_PANNA", "SINGLE_PANA" -> 6
        "DOUBLE_PANNA", "DOUBLE_PANA" -> 7
        "TRIPLE_PANNA", "TRIPLE_PANA" -> 8
        "SP_MOTOR", "SINGLE_PANNA_MOTOR", "SINGLE_PANA_MOTOR" -> 9
        "DP_MOTOR", "DOUBLE_PANNA_MOTOR", "DOUBLE_PANA_MOTOR" -> 10
        "CYCLE_PANA", "CYCLE_PANNA" -> 11
        "SP_DP_TP" -> 12
        "CHOICE_PANA" -> 13
        "RED_BRACKET" -> 14
        "HALF_SANGAM" -> 15
        "FULL_SANGAM" -> 16
        else -> 100
    }
