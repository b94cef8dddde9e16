/*
 * Draws the balance and support controls for a top bar's trailing row. The object is invoked as
 * row content, so everything it emits lands in the caller's row. It first draws a rounded,
 * clickable group with the whole-number balance over a label, beside a circled wallet icon. It
 * then draws a separate icon button. Neither callback runs until the user taps.
 */
package app.ui.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AccountBalanceWallet
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Holds the two tap callbacks and the balance to show. The fields are read-only, so showing a new
 * balance needs a new instance.
 */
class BalanceTopBarContent(
    val onBalanceClick: () -> Unit,
    val onIconClick: () -> Unit,
    val balance: Double
) : @Composable (RowScope) -> Unit {
    @Suppress("ComplexMethod")
    @Composable
    override fun invoke(scope: RowScope) {
        // Clip comes before clickable so the press ripple stays inside the rounded corners, and
        // padding comes after clickable so the padded margin is part of the tap area.
        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .clickable { onBalanceClick() }
                .padding(horizontal = 6.dp, vertical = 4.dp)
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // toInt truncates toward zero, so 1234.99 shows as 1234 and -5.7 as -5; a line
                // height equal to the font size keeps this line tight against the label below.
                Text(
                    text = balance.toInt().toString(),
                    color = Color.White,
                    fontSize = (15).sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = (15).sp,
                )
                Text("Balance",
                    color = Color.White.copy(alpha = 0.9f),
                    fontSize = (9).sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = (10).sp)
            }

            // Dompet (Icon Outlined)
            Box(
                modifier = Modifier
                    .size(34.dp)
                    .clip(CircleShape)
                    .border(
                        width = 1.dp,
                        color = Color.White,
                        shape = CircleShape
                    ),
                contentAlignment = Alignment.Center
            ) {
                // The wallet icon has no click handler of its own; a tap on it reaches the
                // enclosing Row and calls onBalanceClick.
                Icon(
                    imageVector = Icons.Outlined.AccountBalanceWallet,
                    tint = Color.White,
                    contentDescription = "Wallet",
                    modifier = Modifier.size(18.dp)
                )
            }
        }

        // Trailing icon button
        IconButton(
            onClick = onIconClick,
            modifier = Modifier.padding(end = 4.dp)
                .size(40.dp)
        ) {
            // The button is emitted after the Row closes, so it sits as a separate sibling in the
            // caller's row and its taps go to onIconClick rather than onBalanceClick.
            SupportIcon()
        }
    }
}

/** The support icon of the shell's top bar, drawn as `AppTopBar` draws its support button. */
@Composable
fun SupportIcon() {
    Icon(
        imageVector = androidx.compose.material.icons.Icons.Default.Phone,
        contentDescription = "Support",
        tint = Color.White
    )
}
