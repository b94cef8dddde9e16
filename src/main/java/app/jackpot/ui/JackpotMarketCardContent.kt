/*
 * Draws one jackpot market card inside a caller's column. A status badge sits in the top-right
 * corner over a centred stack: the market's uppercased name, its result, its open and close times,
 * and a round play button. The single isActive flag drives the badge, the button's colour, shadow
 * and icon, and whether a tap reaches onClick. Every value is fixed when the object is built, so
 * showing a changed market needs a new instance.
 */
package app.jackpot.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dorvatec.sattamatka.domain.model.JackpotMarket
import com.dorvatec.sattamatka.ui.theme.AppColors

/**
 * Holds everything the card shows. Nothing here is observable state, so only building a new object
 * changes what is drawn.
 */
internal class JackpotMarketCardContent(
    private val containerColor: Color,
    private val isActive: Boolean,
    private val market: JackpotMarket,
    private val result: String?,
    private val onClick: () -> Unit
) {
    @Composable
    operator fun ColumnScope.invoke() {
        Box(modifier = Modifier.fillMaxWidth()) {
            // Only the top-end (16 dp) and bottom-start (10 dp) corners are rounded. The other two
            // stay square, so the badge fits the Box's top-right corner.
            Surface(
                shape = RoundedCornerShape(topStart = 0.dp, topEnd = 16.dp, bottomEnd = 0.dp, bottomStart = 10.dp),
                color = containerColor,
                modifier = Modifier.align(Alignment.TopEnd)
            ) {
                StatusBadgeContent(isRunning = isActive)
            }

            // This Column is declared after the badge in the same Box, so it is drawn over the
            // badge wherever the two overlap.
            Column(
                modifier = Modifier
                    .padding(start = 12.dp, end = 12.dp, top = 20.dp, bottom = 12.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // With maxLines 1, a long name is cut to one line instead of pushing the rows
                // below it down.
                Text(
                    text = market.displayName.uppercase(),
                    color = AppColors.title,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.ExtraBold,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    modifier = Modifier.fillMaxWidth()
                )

                Spacer(modifier = Modifier.height(4.dp))

                // A null result shows "**", so a card with no result yet keeps the same layout as
                // one that has a result.
                Text(
                    text = result ?: "**",
                    color = Color(0xFF2B2B2B),
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Black,
                    textAlign = TextAlign.Center,
                    letterSpacing = 1.sp,
                    modifier = Modifier.fillMaxWidth()
                )

                Spacer(modifier = Modifier.height(6.dp))

                // The spacing puts a 2 dp gap between the open and close lines.
                Column(
                    verticalArrangement = Arrangement.spacedBy(2.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text(
                        text = "Open: ${TextResolver.formatTime(market.openTime)}",
                        color = AppColors.subtitle,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Medium
                    )
                    Text(
                        text = "Close: ${TextResolver.formatTime(market.closeTime)}",
                        color = AppColors.subtitle,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Medium
                    )
                }

                Spacer(modifier = Modifier.height(10.dp))

                // The Surface stays clickable even when the market is inactive. The lambda drops
                // the tap in that case, so onClick only fires while isActive is true.
                Surface(
                    shape = CircleShape,
                    color = if (isActive) Color(0xFF20B15A) else Color(0xFFBDBDBD),
                    shadowElevation = if (isActive) 2.dp else 0.dp,
                    modifier = Modifier.size(42.dp),
                    onClick = { if (isActive) onClick() }
                ) {
                    // A new icon object is built and invoked on each recomposition of this block.
                    PlayLockIconContent(isPlay = isActive)()
                }
            }
        }
    }
}
