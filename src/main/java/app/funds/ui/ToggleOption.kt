/*
 * Draws a two-option Bank / UPI switch as a rounded track holding equal-width boxes, where the
 * chosen box turns white and its icon and value line fade to the accent colour.
 * paymentMethodToggle builds both options from a fixed list and gives each option's animated tint
 * State to the private ToggleOption, which lays out the icon, label and value line. toggleOption
 * draws the same box for one option but leaves sizing and the tap handler to the caller. No
 * selection is stored here: the caller owns selectedMethod and must pass the new value back after
 * onMethodChange.
 */
package app.funds.ui

import com.dorvatec.sattamatka.ui.theme.AppColors
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalance
import androidx.compose.material.icons.filled.AlternateEmail
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Toggle option with an icon, a label and a value line. */
@Composable
private fun ToggleOption(
    icon: ImageVector,
    tintColor: State<Color>,
    selected: Boolean,
    label: String,
    value: String,
) {
    Row(
        modifier = Modifier.padding(horizontal = 10.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The tint arrives as a State and is read here, so each animation frame invalidates this
        // composable's scope rather than the caller's.
        Icon(icon, contentDescription = null, modifier = Modifier.size(20.dp), tint = tintColor.value)
        Spacer(modifier = Modifier.width(8.dp))
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // Label and value are each cut to one ellipsized line because each option gets only
            // part of the row's width.
            Text(
                text = label,
                color = if (selected) AppColors.TextPrimary else AppColors.TextSecondary,
                fontSize = 12.5.sp,
                fontWeight = if (selected) FontWeight.Bold else FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // While selected, the value line follows the same animated tint as the icon; otherwise
            // it uses the muted colour.
            Text(
                text = value,
                color = if (selected) tintColor.value else AppColors.TextMuted,
                fontSize = 10.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

/**
 * Bank / UPI switch of the bank details screen; [selectedMethod] is "Bank" or "UPI" and a tap
 * hands the other value to [onMethodChange].
 */
@Composable
fun paymentMethodToggle(selectedMethod: String, onMethodChange: (String) -> Unit) {
    // The 4dp inner padding insets the 10dp-rounded option boxes inside the 14dp-rounded track, so
    // the white selected box shows a border of track colour.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(AppColors.SectionBackground)
            .padding(4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // The first element of each Triple is both the string compared with selectedMethod and the
        // label shown. The comparison is exact: "UPI" selects the right box, while "upi" or any
        // other string selects neither.
        listOf(
            Triple("Bank", Icons.Default.AccountBalance, "Account + IFSC"),
            Triple("UPI", Icons.Default.AlternateEmail, "UPI ID")
        ).forEach { (method, icon, value) ->
            val selected = selectedMethod == method
            // animateColorAsState runs once per list element, so each composition makes two calls
            // in the same order. The fixed list keeps those slots stable, and each tint animates
            // between Accent and TextSecondary when the selection changes.
            val tint = animateColorAsState(if (selected) AppColors.Accent else AppColors.TextSecondary, label = "toggle_tint")
            // weight(1f) on both boxes splits the row's width equally, after the 4dp gap.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .clip(RoundedCornerShape(10.dp))
                    .background(if (selected) Color.White else Color.Transparent)
                    .clickable { onMethodChange(method) },
                contentAlignment = Alignment.Center
            ) {
                // A tap on either box calls onMethodChange with that box's own method, even when
                // it is already selected.
                ToggleOption(icon, tint, selected, method, value)
            }
        }
    }
}

/**
 * One tappable option of the Bank / UPI switch: [label] over [value] with [icon], white and tinted
 * while [selected]; a tap calls [onClick].
 */
@Composable
fun toggleOption(label: String, value: String, icon: ImageVector, selected: Boolean, onClick: () -> Unit, modifier: Modifier) {
    // Unlike the list version, this box takes no weight itself, so the caller's modifier must size
    // it, for example with a weight inside a Row.
    val tint = animateColorAsState(if (selected) AppColors.Accent else AppColors.TextSecondary, label = "toggle_tint")
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(10.dp))
            .background(if (selected) Color.White else Color.Transparent)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        ToggleOption(icon, tint, selected, label, value)
    }
}
