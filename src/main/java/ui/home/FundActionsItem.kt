/*
 * Builds the home list's funds-and-support block as a single lazy-list entry: a row of fund
 * buttons, an optional row of game buttons, and a row of tappable support contacts. Button taps
 * leave through the caller's callbacks, while support taps go to openWhatsAppSupport and
 * callSupport with numbers taken from uiState. Because uiState.value is read during composition, a
 * new HomeUiState recomposes the block, so the game row and the contact labels follow the current
 * state.
 */
package ui.home

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.ui.theme.AppTheme.AppColors.accent as AccentColor
import com.dorvatec.sattamatka.ui.theme.AppTheme.AppColors.textSecondary as SupportTextColor
import com.dorvatec.sattamatka.R

/**
 * This is an extension on LazyListScope rather than a composable, so it has to be called inside a
 * lazy list's content block, where it adds exactly one entry through item.
 */
fun LazyListScope.FundActionsCard2(
    onAddFund: () -> Unit,
    onWithdraw: () -> Unit,
    uiState: State<HomeUiState>,
    onStarline: () -> Unit,
    onGaliDesawar: () -> Unit,
    context: Context
): Unit {
    // All rows sit in one item with no key, so they scroll as a single unit and count as one list
    // position.
    item {
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 4.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // Each button gets weight(1f), so the two split the width left after the 10dp gap
            // equally; for example, 340dp of row width gives two 165dp buttons.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.Top,
            ) {
                DashboardButton(
                    text = "ADD FUND",
                    icon = { Icon(Icons.Default.Add, contentDescription = null) },
                    onClick = onAddFund,
                    modifier = Modifier.weight(1f),
                    containerColor = Color(4281236786),
                    shape = RoundedCornerShape(25.dp),
                )
                DashboardButton(
                    text = "WITHDRAWAL",
                    icon = { Icon(Icons.Default.Done, contentDescription = null) },
                    onClick = onWithdraw,
                    modifier = Modifier.weight(1f),
                    containerColor = Color(4292030255),
                    shape = RoundedCornerShape(25.dp),
                )
            }
            // Reading the flag through State makes this row appear or vanish on the next
            // recomposition after showStarlineJackpot changes, with no other trigger needed.
            if (uiState.value.showStarlineJackpot) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    DashboardButton(
                        text = "STARLINE",
                        icon = { Icon(Icons.Default.Star, contentDescription = null) },
                        onClick = onStarline,
                        modifier = Modifier.weight(1f),
                        containerColor = AccentColor,
                        shape = RoundedCornerShape(25.dp),
                    )
                    DashboardButton(
                        text = "Gali - Desawar",
                        icon = { Icon(Icons.Default.DateRange, contentDescription = null) },
                        onClick = onGaliDesawar,
                        modifier = Modifier.weight(1f),
                        containerColor = AccentColor,
                        shape = RoundedCornerShape(25.dp),
                    )
                }
            }
            // SpaceBetween pins the WhatsApp contact to the start edge and the call contact to the
            // end edge, with the free space between them.
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 4.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Setting indication to null removes the tap ripple, and remember keeps the same
                // interaction source across recompositions instead of creating one on each pass.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    modifier = Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                    ) {
                        // The number is read when the tap happens, not when the item is composed,
                        // so the handler gets the latest value, including a blank one unchanged.
                        openWhatsAppSupport(context, uiState.value.supportWhatsappNumber)
                    },
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_whatsapp),
                        contentDescription = "WhatsApp Support",
                        modifier = Modifier.size(24.dp),
                        tint = Color.Unspecified,
                    )
                    // ifBlank shows the placeholder for an empty or whitespace-only number, but
                    // only in the label, because a tap still passes the raw blank value to the
                    // handler.
                    Text(
                        text = uiState.value.supportWhatsappNumber.ifBlank { "+91 xxxxxx" },
                        color = Color(4281236786),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    modifier = Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                    ) {
                        // As with WhatsApp, the current call number is read at tap time and passed
                        // on without the placeholder.
                        callSupport(context, uiState.value.supportCallNumber)
                    },
                ) {
                    Icon(
                        imageVector = Icons.Default.Call,
                        contentDescription = "Call Support",
                        modifier = Modifier.size(22.dp),
                        tint = AccentColor,
                    )
                    // This label takes its colour from the theme's secondary text colour, while
                    // the WhatsApp label uses the same fixed colour as the ADD FUND button.
                    Text(
                        text = uiState.value.supportCallNumber.ifBlank { "+91 xxxxxx" },
                        color = SupportTextColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
            }
        }
    }
}
