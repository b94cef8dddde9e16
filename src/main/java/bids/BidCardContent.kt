/*
 * Renders one bet-history row as a full-width card with three parts: a colored circular badge with
 * a short label, a middle column with market, session, bid number and game type, and a right
 * column with date, stake, optional payout and status. The item supplies the text. The flags
 * decide the amount color, whether the payout arrow appears and what the status badge receives.
 * The ColumnScope passed to invoke is never read, so the card lays itself out as a Row wherever it
 * is called.
 */
package bids

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.domain.model.BetHistoryItem
import com.dorvatec.sattamatka.ui.theme.AppColors
import util.DateFormatter

/**
 * Holds everything the card needs, so invoke takes no further state; backgroundColor is the packed
 * ULong form that the Compose Color constructor accepts.
 */
class BidCardContent(
    val backgroundColor: ULong,
    val label: String,
    val item: BetHistoryItem,
    val showStatus: Boolean,
    val isWin: Boolean,
    val showWinAmount: Boolean
) {
    @Composable
    operator fun invoke(content: ColumnScope) {
    	androidx.compose.foundation.layout.Row(
    		modifier = Modifier
    			.fillMaxWidth()
    			.padding(14.dp),
    		verticalAlignment = Alignment.CenterVertically
    	) {
    		// ── Leading badge ────────────────────────────────────────────────
    		androidx.compose.foundation.layout.Box(
    			modifier = Modifier
    				.size(46.dp)
    				.clip(CircleShape)
    				.background(Color(backgroundColor)),
    			contentAlignment = Alignment.Center
    		) {
    			Text(
    				text = label,
    				color = Color.White,
    				fontSize = 15.sp,
    				fontWeight = FontWeight.Black
    			)
    		}

    		Spacer(Modifier.width(14.dp))

    		// ── Mid column: market + session + bid + game-type ────────────────
    		Column(modifier = Modifier.weight(1f)) {
    			// Market name + session pill in one row
    			androidx.compose.foundation.layout.Row(
    				horizontalArrangement = Arrangement.spacedBy(6.dp),
    				verticalAlignment = Alignment.CenterVertically
    			) {
    				// Weight with fill = false lets the name take only the width it needs, but it
    				// shrinks and ellipsizes when a long name would push the session pill off the
    				// row.
    				Text(
    					text = item.marketName.uppercase(),
    					color = AppColors.TextHeading,
    					fontSize = 14.sp,
    					fontWeight = FontWeight.ExtraBold,
    					letterSpacing = 0.5.sp,
    					overflow = TextOverflow.Ellipsis,
    					maxLines = 1,
    					modifier = Modifier.weight(1f, fill = false)
    				)
    				SessionPill(session = item.sessionType)
    			}

    			Spacer(Modifier.height(4.dp))

    			// Bid number + game type
    			androidx.compose.foundation.layout.Row(
    				horizontalArrangement = Arrangement.spacedBy(6.dp),
    				verticalAlignment = Alignment.CenterVertically
    			) {
    				// A null bid number is shown as a dash, for example "Bid: —".
    				Text(
    					text = "Bid: ${item.bidNumber ?: "—"}",
    					color = AppColors.TextPrimary,
    					fontSize = 15.sp,
    					fontWeight = FontWeight.Bold
    				)
    				Text(
    					text = "•  ${item.gameTypeDisplay}",
    					color = AppColors.TextSecondary,
    					fontSize = 12.sp,
    					overflow = TextOverflow.Ellipsis,
    					maxLines = 1
    				)
    			}
    		}

    		Spacer(Modifier.width(10.dp))

    		// ── Right side: date + amount + status ────────────────────────────
    		Column(
    			horizontalAlignment = Alignment.End,
    			verticalArrangement = Arrangement.spacedBy(4.dp)
    		) {
    			Text(
    				text = DateFormatter.format(dateStr = item.createdAtIst),
    				color = AppColors.TextMuted,
    				fontSize = 11.sp
    			)
    			androidx.compose.foundation.layout.Row(
    				horizontalArrangement = Arrangement.spacedBy(4.dp),
    				verticalAlignment = Alignment.CenterVertically
    			) {
    				// toInt drops the fraction, so an amount of 99.9 shows as ₹99; when isWin is
    				// set the stake uses the highlight color.
    				Text(
    					text = "₹${item.amount.toInt()}",
    					color = if (isWin) AppColors.AmountHighlight else AppColors.TextPrimary,
    					fontSize = 15.sp,
    					fontWeight = FontWeight.Bold
    				)

    				// Copying winAmount into a local lets the null check smart-cast it for the
    				// comparison and for toInt below.
    				val win = item.winAmount
    				// The payout appears only when enabled and strictly positive, so a null or 0.0
    				// win hides the arrow entirely.
    				if (showWinAmount && win != null && win > 0.0) {
    					Text(
    						text = "➔ ₹${win.toInt()}",
    						color = AppColors.WinAmount,
    						fontSize = 15.sp,
    						fontWeight = FontWeight.ExtraBold
    					)
    				}
    			}
    			// showStatus is passed through as the badge's pending flag.
    			StatusBadge(
    				status = item.status,
    				isPending = showStatus
    			)
    		}
    	}
    }
}
