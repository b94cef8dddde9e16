/*
 * Draws one Starline slot card inside a column: a colored title badge pinned to the top-right
 * corner, the slot time turned from 24-hour into 12-hour form, the digits, an optional
 * single-digit line, and a round play button. The highlighted flag sets the button's color, shadow
 * and icon, and decides whether a tap reaches onClick. The status only decides whether the single
 * digit is shown.
 */
package app.starline

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.jackpot.ui.PlayLockIconContent
import com.dorvatec.sattamatka.ui.theme.AppColors
import com.dorvatec.sattamatka.data.starline.dto.StarlineTimeSlotResponse

class SlotCard(
    private val containerColor: Color,
    private val title: String,
    private val slot: StarlineTimeSlotResponse,
    private val digits: String,
    private val status: SlotStatus,
    private val highlighted: Boolean,
    private val onClick: () -> Unit
) {
    @Composable
    operator fun ColumnScope.invoke() {
        // The Box lets the badge Surface overlap the Row, with the badge aligned to the top end
        // while the Row fills the width beneath it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            Surface(
                modifier = Modifier.align(Alignment.TopEnd),
                shape = RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = 16.dp,
                    bottomEnd = 0.dp,
                    bottomStart = 10.dp
                ),
                color = containerColor
            ) {
                SlotTitleContent(title = title)
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, top = 20.dp, bottom = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1 gives the text column all the width left over beside the fixed 46dp
                // button.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Convert 24h to 12h
                    var displayTime = slot.slotTime
                    // Takes the hour before the first colon and keeps the minutes text as is, so
                    // "13:05" gives PM and hour 1, producing "1:05 PM". "00:30" gives AM with hour
                    // 12, producing "12:30 AM". "12:15" stays at 12 with PM. "13:05:00" also gives
                    // "1:05 PM" because the seconds part is dropped. A missing colon or a
                    // non-numeric hour throws, and the empty catch then leaves the raw slotTime
                    // displayed.
                    try {
                        val parts = slot.slotTime.split(":")
                        var h = parts[0].toInt()
                        val m = parts[1]
                        val amPm = if (h < 12) "AM" else "PM"
                        if (h == 0) h = 12
                        else if (h > 12) h -= 12
                        displayTime = "$h:$m $amPm"
                    } catch (e: Exception) {}

                    Text(
                        text = displayTime,
                        color = AppColors.accent,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.ExtraBold,
                        letterSpacing = 0.5.sp
                    )
                    Text(
                        text = digits,
                        color = Color(0xFF2B2B2B),
                        fontSize = 24.sp,
                        fontWeight = FontWeight.Black,
                        letterSpacing = 1.sp
                    )
                    
                    // This line appears only when the slot is CLOSED and singleDigit is non-null,
                    // so an open slot hides the value even if one is present.
                    if (status == SlotStatus.CLOSED && slot.singleDigit != null) {
                        Text(
                            text = "Single Digit: ${slot.singleDigit}",
                            color = AppColors.textSecondary,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium
                        )
                    }
                }

                Box(modifier = Modifier.padding(top = 10.dp)) {
                    // Taps on a non-highlighted button are still received but do nothing, because
                    // onClick runs only when highlighted is true. A non-highlighted button is grey
                    // with no shadow, and a highlighted one is green with 2dp elevation.
                    Surface(
                        onClick = { if (highlighted) onClick() },
                        modifier = Modifier.size(46.dp),
                        shape = CircleShape,
                        color = if (highlighted) Color(0xFF20B15A) else Color(0xFFBDBDBD),
                        shadowElevation = if (highlighted) 2.dp else 0.dp
                    ) {
                        // The icon is built from the same highlighted flag that sets the button's
                        // color and click handling.
                        PlayLockIconContent(highlighted)()
                    }
                }
            }
        }
    }
}
