/*
 * Compose pieces for a withdrawal screen: a bulleted rule line, two layouts of a selectable
 * payout-method card, a success dialog, a status banner and a mapper from method code to display
 * name. None of them holds state. Every value arrives as a parameter and every user action leaves
 * through a callback, so the caller owns which method is selected, whether the dialog is shown and
 * when status is refreshed. Both method cards follow one contract: isSelected tints the card,
 * thickens its border and swaps the trailing Add Details button for a check mark. The banner reads
 * the flags of a WithdrawTimingState in a fixed precedence to pick its colors, icon and text.
 */
package app.funds.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalance
import androidx.compose.material.icons.filled.Block
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Payments
import androidx.compose.material.icons.filled.PhoneAndroid
import androidx.compose.material.icons.filled.QrCode
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.dorvatec.sattamatka.ui.theme.AppTheme

/**
 * One line of rule text with a small round marker on its left, using the theme's primary text
 * color at half opacity for the dot.
 */
@Composable
fun RuleBullet(text: String) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top
    ) {
        // At the default font scale the 6 dp top padding puts the dot's centre 9 dp down, half of
        // the 18 sp line height, so it lines up with the first text line; Alignment.Top keeps it
        // there when the text wraps onto more lines.
        Box(
            modifier = Modifier
                .padding(top = 6.dp)
                .size(6.dp)
                .clip(CircleShape)
                .background(AppTheme.AppColors.TextPrimary.copy(alpha = 0.5f))
        )
        Text(
            text = text,
            color = AppTheme.AppColors.TextPrimary,
            lineHeight = 18.sp,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

/**
 * Full-width row form of a method card, where tapping anywhere on the card calls onClick and the
 * trailing control depends on isSelected.
 */
@Composable
fun WithdrawMethodCard(
    methodName: String,
    title: String,
    subtitle: String,
    isSelected: Boolean,
    onClick: () -> Unit,
    onAddDetailsClick: () -> Unit
) {
    val icon: ImageVector = if (methodName.uppercase() == "BANK") {
        Icons.Default.AccountBalance
    } else {
        Icons.Default.AccountBalance
    }

    // Selection shows in three places at once: a faint primary tint on the container, a 2 dp
    // primary border in place of the 1 dp faint one, and the check mark at the end of the row.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(14.dp),
        colors = CardDefaults.cardColors(
            containerColor = if (isSelected) AppTheme.AppColors.Primary.copy(alpha = 0.08f) else AppTheme.AppColors.CardBackground
        ),
        border = BorderStroke(
            if (isSelected) 2.dp else 1.dp,
            if (isSelected) AppTheme.AppColors.Primary else AppTheme.AppColors.TextPrimary.copy(alpha = 0.15f)
        )
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(14.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Icon(
                imageVector = icon,
                contentDescription = null,
                tint = if (isSelected) AppTheme.AppColors.Primary else AppTheme.AppColors.TextPrimary
            )
            // weight(1f) gives the title and subtitle all the width the icon and trailing control
            // leave over, so the trailing control stays pinned to the right edge.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = title,
                    style = MaterialTheme.typography.titleSmall,
                    color = AppTheme.AppColors.TextPrimary
                )
                Text(
                    text = subtitle,
                    style = MaterialTheme.typography.bodySmall,
                    color = AppTheme.AppColors.Muted
                )
            }
            if (isSelected) {
                Icon(
                    imageVector = Icons.Default.CheckCircle,
                    contentDescription = null,
                    tint = AppTheme.AppColors.Primary
                )
            } else {
                // The button has its own click handler, so a tap on it runs onAddDetailsClick and
                // does not also trigger the card's onClick.
                TextButton(onClick = onAddDetailsClick) {
                    Text(
                        text = "Add Details",
                        color = AppTheme.AppColors.Primary
                    )
                }
            }
        }
    }
}

/**
 * Centred column form of a method card for grid layouts; it takes the same parameters and follows
 * the same selection and callback rules as WithdrawMethodCard, but gives each known method its own
 * icon and uses fixed white and grey colors instead of theme card colors.
 */
@Composable
fun WithdrawMethodGridCard(
    methodName: String,
    title: String,
    subtitle: String,
    isSelected: Boolean,
    onClick: () -> Unit,
    onAddDetailsClick: () -> Unit
) {
    // Codes are compared after uppercase(), so "upi_phonepe" and "UPI_PHONEPE" both get the phone
    // icon; any code not listed here falls back to the bank icon.
    val icon: ImageVector = when (methodName.uppercase()) {
        "UPI_GPAY" -> Icons.Default.Payments
        "UPI_PHONEPE" -> Icons.Default.PhoneAndroid
        "BANK" -> Icons.Default.AccountBalance
        "UPI_PAYTM" -> Icons.Default.QrCode
        else -> Icons.Default.AccountBalance
    }

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(14.dp),
        colors = CardDefaults.cardColors(
            containerColor = if (isSelected) AppTheme.AppColors.Primary.copy(alpha = 0.08f) else Color.White
        ),
        border = BorderStroke(
            if (isSelected) 2.dp else 1.dp,
            if (isSelected) AppTheme.AppColors.Primary else Color(0xFFEEEEEE)
        )
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                imageVector = icon,
                contentDescription = null,
                tint = if (isSelected) AppTheme.AppColors.Primary else AppTheme.AppColors.TextPrimary,
                modifier = Modifier.size(34.dp)
            )
            // maxLines = 1 holds the title, and below it the subtitle, to a single line each, so a
            // long name is cut off rather than making this cell taller.
            Text(
                text = title,
                style = MaterialTheme.typography.labelLarge,
                color = AppTheme.AppColors.TextPrimary,
                maxLines = 1
            )
            Text(
                text = subtitle,
                style = MaterialTheme.typography.labelSmall,
                color = AppTheme.AppColors.Muted,
                maxLines = 1
            )
            if (isSelected) {
                Icon(
                    imageVector = Icons.Default.CheckCircle,
                    contentDescription = null,
                    tint = AppTheme.AppColors.Primary
                )
            } else {
                // As in the row card, this button consumes its own tap, so it calls
                // onAddDetailsClick without selecting the method through the card's onClick.
                TextButton(onClick = onAddDetailsClick) {
                    Text(
                        text = "Add Details",
                        style = MaterialTheme.typography.labelSmall,
                        color = AppTheme.AppColors.Primary
                    )
                }
            }
        }
    }
}

/**
 * Confirmation shown after a withdrawal request is sent; it displays the amount with fixed status
 * text and reports every way of closing through onDismiss.
 */
@Composable
fun WithdrawSuccessDialog(
    amount: Double,
    currency: String,
    onDismiss: () -> Unit,
    onViewHistory: () -> Unit
) {
    // Back press closes the dialog through onDismiss but a tap outside does not, so the user
    // leaves by going back or by a button; usePlatformDefaultWidth = false lets the card span the
    // window width less its 20 dp padding.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        Card(
            modifier = Modifier.padding(20.dp),
            shape = RoundedCornerShape(22.dp),
            colors = CardDefaults.cardColors(containerColor = AppTheme.AppColors.CardBackground)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(14.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(
                    imageVector = Icons.Default.CheckCircle,
                    contentDescription = null,
                    tint = AppTheme.AppColors.Success,
                    modifier = Modifier.size(64.dp)
                )

                Text(
                    text = "Withdrawal Successful!",
                    style = MaterialTheme.typography.headlineSmall,
                    color = AppTheme.AppColors.TextPrimary
                )

                // The summary box paints a gradient background and a border with the same 14 dp
                // rounded shape so the two outlines match, then pads its content inside both.
                Column(
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            Brush.linearGradient(
                                colors = listOf(
                                    AppTheme.AppColors.Success.copy(alpha = 0.15f),
                                    AppTheme.AppColors.Success.copy(alpha = 0.05f)
                                )
                            ),
                            RoundedCornerShape(14.dp)
                        )
                        .border(1.dp, AppTheme.AppColors.Success.copy(alpha = 0.5f), RoundedCornerShape(14.dp))
                        .padding(14.dp)
                ) {
                    Text(
                        text = "We have received your withdrawal request:",
                        style = MaterialTheme.typography.bodyMedium,
                        color = AppTheme.AppColors.TextPrimary
                    )
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        Text(text = "Amount:", color = AppTheme.AppColors.Muted)
                        // The amount is truncated rather than rounded and placed right after the
                        // currency with no space, so 1499.99 with "Rs" reads "Rs1499", while the
                        // chips elsewhere put a space between them.
                        Text(text = "$currency${amount.toInt()}", color = AppTheme.AppColors.TextPrimary)
                    }
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        Text(text = "Time:", color = AppTheme.AppColors.Muted)
                        // Time and status are fixed strings; nothing here reads the actual time or
                        // state of the request.
                        Text(text = "Today", color = AppTheme.AppColors.TextPrimary)
                    }
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        Text(text = "Status:", color = AppTheme.AppColors.Muted)
                        Text(text = "Pending", color = AppTheme.AppColors.Primary)
                    }
                }

                Text(
                    text = "Your withdrawal will be transferred within 24 hours.",
                    style = MaterialTheme.typography.bodyMedium,
                    color = AppTheme.AppColors.Muted
                )

                // One tap runs onDismiss first and then onViewHistory, so the dialog is closed and
                // history opened together; onViewHistory should not count on the dialog still
                // being open.
                Button(
                    onClick = {
                        onDismiss()
                        onViewHistory()
                    },
                    modifier = Modifier.fillMaxWidth(),
                    colors = ButtonDefaults.buttonColors(containerColor = AppTheme.AppColors.Primary)
                ) {
                    Text(
                        text = "View Withdrawal History",
                        color = Color.White,
                        style = MaterialTheme.typography.labelLarge
                    )
                }

                // Unlike the primary button, this one only closes the dialog and does no
                // navigation of its own.
                OutlinedButton(
                    onClick = onDismiss,
                    modifier = Modifier.fillMaxWidth(),
                    colors = ButtonDefaults.outlinedButtonColors(contentColor = AppTheme.AppColors.Muted),
                    border = BorderStroke(1.dp, AppTheme.AppColors.TextPrimary.copy(alpha = 0.2f))
                ) {
                    Text("Back to Funds")
                }
            }
        }
    }
}

/**
 * Status card saying whether a withdrawal can be requested right now; it reads timingState only,
 * and its one action, onRefresh, is offered only while the admin switch is off.
 */
@Composable
fun WithdrawTimingBanner(
    timingState: WithdrawTimingState,
    onRefresh: () -> Unit
) {
    // Negation of the admin switch; it drives the icon choice, the title's first branch, the fixed
    // body text and whether the Check again row appears.
    val isDisabled = !timingState.isGloballyEnabled
    // Loading takes precedence over every other state, then the admin switch, then errors
    val backgroundColor = when {
        timingState.isLoading -> AppTheme.AppColors.TextPrimary.copy(alpha = 0.08f)
        !timingState.isGloballyEnabled -> AppTheme.AppColors.Muted.copy(alpha = 0.12f)
        timingState.hasError -> AppTheme.AppColors.Error.copy(alpha = 0.12f)
        timingState.canRequestNow -> AppTheme.AppColors.Success.copy(alpha = 0.12f)
        else -> AppTheme.AppColors.Muted.copy(alpha = 0.12f)
    }
    // Follows the same precedence as the background so the two always agree; it tints the icon
    // and, at 18 percent alpha, fills the circle behind it.
    val accentColor = when {
        timingState.isLoading -> AppTheme.AppColors.TextPrimary
        !timingState.isGloballyEnabled -> AppTheme.AppColors.Muted
        timingState.hasError -> AppTheme.AppColors.Error
        timingState.canRequestNow -> AppTheme.AppColors.Success
        else -> AppTheme.AppColors.Muted
    }

    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(14.dp),
        colors = CardDefaults.cardColors(containerColor = backgroundColor)
    ) {
        Column(
            modifier = Modifier.padding(14.dp),
            verticalArrangement = Arrangement.spacedBy(7.dp)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                Box(
                    modifier = Modifier
                        .size(30.dp)
                        .clip(CircleShape)
                        .background(accentColor.copy(alpha = 0.18f)),
                    contentAlignment = Alignment.Center
                ) {
                    // Only the admin-disabled case gets the block icon; loading, error, available
                    // and limit-reached all show the refresh icon.
                    Icon(
                        imageVector = if (isDisabled) Icons.Default.Block else Icons.Default.Refresh,
                        contentDescription = null,
                        tint = accentColor,
                        modifier = Modifier.size(18.dp)
                    )
                }
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = when {
                            isDisabled -> "Withdrawal Disabled by Admin"
                            timingState.isLoading -> "Checking withdrawal status..."
                            timingState.hasError -> "Unable to check withdrawal status"
                            timingState.canRequestNow -> "Withdrawal Available Now"
                            else -> "Withdrawal Limit Reached"
                        },
                        style = MaterialTheme.typography.titleSmall,
                        color = AppTheme.AppColors.TextPrimary
                    )
                    Text(
                        text = if (isDisabled) {
                            "Admin has disabled withdrawal requests. Please try again later."
                        } else if (timingState.isLoading) {
                            "Please wait while we verify live settings..."
                        } else {
                            // Apart from the disabled and loading cases, the body comes from
                            // timingState.userMessage, so the error, available and limit-reached
                            // states all depend on the state object for their explanation.
                            timingState.userMessage
                        },
                        style = MaterialTheme.typography.bodySmall,
                        color = AppTheme.AppColors.Muted
                    )
                }
            }

            // Only the disabled state offers a manual re-check; the error and limit-reached states
            // have no refresh control here, so onRefresh is never called from them.
            if (isDisabled) {
                Row(modifier = Modifier.fillMaxWidth()) {
                    TextButton(onClick = onRefresh) {
                        Icon(
                            imageVector = Icons.Default.Refresh,
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            tint = AppTheme.AppColors.TextPrimary
                        )
                        // Keeps a 4 dp gap between the refresh icon and the label inside the
                        // button.
                        Spacer(modifier = Modifier.width(4.dp))
                        Text(
                            text = "Check again",
                            style = MaterialTheme.typography.labelSmall,
                            color = AppTheme.AppColors.TextPrimary.copy(alpha = 0.7f)
                        )
                    }
                }
            }
        }
    }
}

// Maps a withdrawal method code to its display name; unknown codes are returned unchanged
fun withdrawMethodDisplayName(methodName: String): String = when (methodName.uppercase()) {
    "UPI_GPAY" -> "Google Pay"
    "UPI_PHONEPE" -> "PhonePe"
    "BANK" -> "Bank Transfer"
    "UPI_PAYTM" -> "Paytm"
    else -> methodName
}
