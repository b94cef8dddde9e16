/*
 * Draws one referred user's row: a person avatar, the name and masked mobile, and a status chip on
 * the right with an optional reward line under it. Content must be called in a ColumnScope. The
 * status string picks the chip's label and colours. The reward text appears only when the user's
 * reward is flagged as credited.
 */
package app.referral.ui

import com.dorvatec.sattamatka.ui.theme.AppTheme
import com.dorvatec.sattamatka.data.remote.dto.ReferredUserDto
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Locale

class ReferralItemContent(
    private val referredUser: ReferredUserDto
) {
    @Composable
    fun ColumnScope.Content() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A fixed 40dp circle with a faint border holds a 20dp person icon; contentDescription
            // is null, so accessibility services skip it.
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .background(Color.White, CircleShape)
                    .border(1.dp, AppTheme.AppColors.Disabled.copy(alpha = 0.3f), CircleShape),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = Icons.Default.Person,
                    contentDescription = null,
                    tint = AppTheme.AppColors.Disabled,
                    modifier = Modifier.size(20.dp)
                )
            }

            Spacer(modifier = Modifier.width(12.dp))

            // The weight gives the name column all the width left after the avatar and the status
            // column, so a long name is cut off with an ellipsis instead of pushing the chip off
            // the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = referredUser.name,
                    fontSize = 13.5.sp,
                    fontWeight = FontWeight.Bold,
                    color = AppTheme.AppColors.TextPrimary,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                Spacer(modifier = Modifier.height(2.dp))
                // The number is shown exactly as received; no masking is done here.
                Text(
                    text = referredUser.maskedMobile,
                    fontSize = 11.sp,
                    color = AppTheme.AppColors.TextSecondary
                )
            }

            Spacer(modifier = Modifier.width(12.dp))

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End
            ) {
                // The match is exact and case-sensitive. "CREDITED" and "PENDING" get fixed
                // labels, with green or warning text on that colour at 8% alpha. Any other value
                // falls to the else branch, so "REJECTED" becomes "Rejected". Locale.ROOT keeps
                // that casing the same on every device locale.
                val (statusLabel, statusColor, statusBackground) = when (referredUser.status) {
                    "CREDITED" -> Triple(
                        "Credited",
                        AppTheme.AppColors.Green,
                        AppTheme.AppColors.Green.copy(alpha = 0.08f)
                    )
                    "PENDING" -> Triple(
                        "Pending",
                        AppTheme.AppColors.Warning,
                        AppTheme.AppColors.Warning.copy(alpha = 0.08f)
                    )
                    // Any other status: capitalised label on a neutral background
                    else -> Triple(
                        referredUser.status.lowercase(Locale.ROOT)
                            .replaceFirstChar { it.uppercase(Locale.ROOT) },
                        AppTheme.AppColors.TextSecondary,
                        Color(0xFFF3F4F6)
                    )
                }
                
                Surface(
                    shape = RoundedCornerShape(4.dp),
                    color = statusBackground
                ) {
                    SlotStatus(
                        label = statusLabel,
                        textColor = statusColor
                    )
                }

                // Only a credited reward adds the amount line; toInt shows it as a whole number,
                // so a fractional amount such as 50.9 appears as +₹50.
                if (referredUser.rewardCredited) {
                    // The spacer sits inside the if, so the chip has no trailing gap when no
                    // reward is shown.
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = "+₹${referredUser.rewardAmount.toInt()}",
                        fontSize = 12.5.sp,
                        fontWeight = FontWeight.Black,
                        color = AppTheme.AppColors.Green
                    )
                }
            }
        }
    }
}
