/*
 * Turns one WinRecord into a single card row: it first picks a badge gradient from the record's
 * two game type strings, then lays out a badge circle, a weighted middle column and a
 * right-aligned amounts column. The record and badge text are fixed at construction, and Content
 * only reads them during composition; the class holds no other state. Content has a ColumnScope
 * receiver, so it can only be called inside a Column's content lambda.
 */
package ui.screens.wins

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.domain.model.WinRecord
import com.dorvatec.sattamatka.ui.theme.AppColors
import common.formatAmount
import kotlin.math.roundToInt

/**
 * Inner content of a single win card.
 *
 * Layout (left → right):
 *   [Badge circle] | [Market name + session, played number + optional declared result, game type] | [date / win amount / bet]
 *
 * Key details:
 *  - Badge: the given badge text, shown in a circle with a gradient chosen by game type.
 *  - Market name: takes the remaining row width, single line with ellipsis. Declared result
 *    appears as a small chip after the played number when present.
 *  - Right column: settle date (top, small), win amount (large)
 *    with bet + optional payout badge below in a compact row.
 */
internal class WinHistoryCardContent(
    private val winRecord: WinRecord,
    private val badgeText: String,
) {
    /**
     * Composable entry point; each recomposition rebuilds the gradient from the current record,
     * because nothing here is remembered.
     */
    @Composable
    fun ColumnScope.Content() {
        // Both strings are lowercased so every comparison below ignores case: "SINGLE_PANNA" and
        // "single_panna" match alike.
        val gameTypeForDisplay = winRecord.gameType.lowercase()
        // The display string is compared with spaces and, for the first two branches, by exact
        // equality, while the raw game type is matched by underscore substrings.
        val gameTypeDisplayForColor = winRecord.gameTypeDisplay.lowercase()
        // The when takes the first true branch, so order decides overlaps: a display text
        // containing "red" matches the third branch before any panna or sangam test is reached.
        val badgeBrush = Brush.linearGradient(
            colors = when {
                // Exact equality on the display text means "single panna" does not land here; it
                // falls through to the panna branch unless the raw type contains "single_digit".
                gameTypeForDisplay.contains("single_digit") || gameTypeDisplayForColor == "single" ->
                    listOf(Color(0xFF7B1FA2), Color(0xFF4A148C))
                // A raw type such as "jodi_digit_open" still matches, since this is a substring
                // test on the lowercased value.
                gameTypeForDisplay.contains("jodi_digit") || gameTypeDisplayForColor == "jodi" ->
                    listOf(Color(0xFF00BCD4), Color(0xFF00838F))
                // Substring "red" on the display text is broad: any display string containing
                // those three letters in a row takes this gradient.
                gameTypeForDisplay.contains("red_bracket") ||
                    gameTypeDisplayForColor.contains("red") ->
                    listOf(Color(0xFFFF5722), Color(0xFFD84315))
                // Three spellings of the raw type are accepted ("panna", "pana", "patti"), but
                // only "single panna" on the display side.
                gameTypeForDisplay.contains("single_panna") ||
                    gameTypeForDisplay.contains("single_pana") ||
                    gameTypeForDisplay.contains("single_patti") ||
                    gameTypeDisplayForColor.contains("single panna") ->
                    listOf(Color(0xFF4CAF50), Color(0xFF2E7D32))
                // Same three raw spellings as the single branch; for example "DOUBLE_PATTI"
                // becomes "double_patti" and stops here.
                gameTypeForDisplay.contains("double_panna") ||
                    gameTypeForDisplay.contains("double_pana") ||
                    gameTypeForDisplay.contains("double_patti") ||
                    gameTypeDisplayForColor.contains("double panna") ->
                    listOf(Color(0xFF3F51B5), Color(0xFF283593))
                // Same pattern for triple; reached only when none of the earlier branches matched.
                gameTypeForDisplay.contains("triple_panna") ||
                    gameTypeForDisplay.contains("triple_pana") ||
                    gameTypeForDisplay.contains("triple_patti") ||
                    gameTypeDisplayForColor.contains("triple panna") ->
                    listOf(Color(0xFFFF9800), Color(0xFFEF6C00))
                // Half sangam is checked before full sangam; the two substrings do not overlap, so
                // either order gives the same result.
                gameTypeForDisplay.contains("half_sangam") ||
                    gameTypeDisplayForColor.contains("half sangam") ->
                    listOf(Color(0xFFE91E63), Color(0xFFC2185B))
                // Last named case; anything unmatched falls to else, which reuses the gradient
                // pair from the single branch.
                gameTypeForDisplay.contains("full_sangam") ||
                    gameTypeDisplayForColor.contains("full sangam") ->
                    listOf(Color(0xFFE53935), Color(0xFFB71C1C))
                else -> listOf(Color(0xFF7B1FA2), Color(0xFF4A148C))
            }
        )

        // The 14 dp padding applies on all four sides of the whole card row.
        Row(
            modifier = Modifier.fillMaxWidth().padding(14.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // ── Badge circle ──────────────────────────────────────────────────
            Box(
                modifier = Modifier.size(46.dp).clip(CircleShape).background(badgeBrush),
                contentAlignment = Alignment.Center,
            ) {
                // The badge shows the caller's badgeText unchanged; nothing here derives it from
                // the record.
                Text(
                    text = badgeText,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Black,
                    color = Color.White,
                )
            }

            // In a Row, unweighted children such as the badge and the right column are measured
            // first, and the weight(1f) middle column gets whatever width remains.
            Spacer(Modifier.width(14.dp))

            // ── Name + game type ──────────────────────────────────────────────
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Market name + session pill in one row
                Row(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight(1f, fill = false) lets the name take only the width it needs, up to
                    // what is left, so the session pill sits directly after a short name and a
                    // long name is ellipsized instead of pushing the pill out.
                    Text(
                        text = winRecord.marketName.uppercase(),
                        modifier = Modifier.weight(1f, fill = false),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.ExtraBold,
                        color = AppColors.marketName,
                        letterSpacing = 0.5.sp,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                    // The pill is placed after the name in the same row and keeps its own width.
                    SessionPill(session = winRecord.session)
                }

                // Small vertical gaps separate the three text rows of the middle column.
                Spacer(Modifier.height(4.dp))

                // Played number + declared result in one row
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // playedNumber is interpolated as it stands, with no formatting.
                    Text(
                        text = "Played: ${winRecord.playedNumber}",
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        color = AppColors.played,
                    )
                    // Trimming first means " NULL " becomes "NULL", which the next check rejects,
                    // so the chip is hidden for null, blank or the literal text "null" in any
                    // case.
                    val declaredResult = winRecord.declaredResult?.trim()
                    if (!declaredResult.isNullOrBlank() &&
                        !declaredResult.equals("null", ignoreCase = true)
                    ) {
                        // One accent colour drives the chip: full strength for the text, 0.08
                        // alpha for the fill and 0.3 alpha for the border.
                        val declaredBg = AppColors.accent
                        Surface(
                            shape = RoundedCornerShape(4.dp),
                            color = declaredBg.copy(alpha = 0.08f),
                            border = BorderStroke(
                                0.5.dp,
                                declaredBg.copy(alpha = 0.3f),
                            ),
                        ) {
                            // Inner padding keeps the chip tight, at 5 dp across and 1 dp down.
                            Row(
                                modifier = Modifier.padding(horizontal = 5.dp, vertical = 1.dp),
                                horizontalArrangement = Arrangement.spacedBy(3.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // The trimmed value is shown, so surrounding spaces from the
                                // record never appear.
                                Text(
                                    text = "Result: $declaredResult",
                                    fontSize = 11.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    color = declaredBg,
                                )
                            }
                        }
                    }
                }

                // The game type line below shows the display string with its original case, not
                // the lowercased copy used for colour matching.
                Spacer(Modifier.height(2.dp))

                // Game type
                Text(
                    text = winRecord.gameTypeDisplay,
                    fontSize = 12.sp,
                    color = AppColors.secondary,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }

            // The right column has no weight, so its width is never squeezed; on a narrow card the
            // middle column shrinks and its texts ellipsize.
            Spacer(Modifier.width(10.dp))

            // ── Right column: date / amount / bet+badge ───────────────────────
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.End,
            ) {
                // Settle date (small, top)
                Text(
                    text = winRecord.settledAtFormatted,
                    fontSize = 11.sp,
                    color = AppColors.settledAt,
                )

                // Win amount
                Text(
                    text = "+₹${winRecord.winAmount.formatAmount()}",
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Black,
                    color = AppColors.accent,
                )

                // Bet + optional payout badge on one row
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // toInt() truncates toward zero, so a bet of 99.9 shows as "Bet: ₹99", while
                    // the win amount above goes through formatAmount instead.
                    Text(
                        text = "Bet: ₹${winRecord.betAmount.toInt()}",
                        fontSize = 11.sp,
                        color = AppColors.secondary,
                    )
                    // The payout badge appears only for a strictly positive rate; zero, negative
                    // values and NaN all fail this test, so roundToInt never receives NaN, which
                    // it would reject with an exception.
                    if (winRecord.payoutRate > 0.0) {
                        // A fixed light fill and black text keep this badge the same regardless of
                        // the theme colours used elsewhere.
                        Surface(
                            shape = RoundedCornerShape(4.dp),
                            color = Color(0xFFF5F5F5),
                        ) {
                            // roundToInt rounds to the nearest integer with ties going up, so 9.5
                            // shows as "₹10" and 9.4 as "₹9".
                            Text(
                                text = "₹${winRecord.payoutRate.roundToInt()}",
                                modifier = Modifier.padding(horizontal = 4.dp, vertical = 1.dp),
                                fontSize = 10.sp,
                                fontWeight = FontWeight.ExtraBold,
                                color = Color.Black,
                            )
                        }
                    }
                }
            }
        }
    }
}
