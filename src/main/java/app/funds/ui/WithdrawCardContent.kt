/*
 * Renders the body of the withdrawal rules card inside a caller's column: a header with a warning
 * badge, a title and an arrow that reflects [expanded], then, while expanded, rule bullets built
 * from FundsUiState. This code reads [expanded] but never writes it, so the toggle has to happen
 * in the caller. The bullets read uiState.value during composition, so changes to minWithdraw or
 * withdrawTiming are shown on the next recomposition.
 */
package app.funds.ui

import com.dorvatec.sattamatka.ui.theme.AppTheme

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.R
import java.util.Locale

/**
 * Content of the withdrawal rules card: a header row that toggles [expanded],
 * and the list of rules shown while it is expanded.
 */
@Composable
fun ColumnScope.WithdrawCardContent(
    expanded: MutableState<Boolean>,
    uiState: State<FundsUiState>,
) {
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // SpaceBetween keeps the badge and title group at the start and pushes the arrow to the
        // far end.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // A 36dp rounded tile with a 10% accent tint frames the 18dp warning icon.
                Box(
                    modifier = Modifier
                        .size(36.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(AppTheme.AppColors.accent.copy(alpha = 0.1f)),
                    contentAlignment = Alignment.Center,
                ) {
                    // A null contentDescription leaves the icon out of accessibility; the title
                    // text beside it carries the meaning.
                    Icon(
                        imageVector = Icons.Default.Warning,
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                        tint = AppTheme.AppColors.accent,
                    )
                }
                Text(
                    text = stringResource(R.string.withdrawal_rules),
                    style = MaterialTheme.typography.titleSmall,
                    color = AppTheme.AppColors.textPrimary,
                    fontWeight = FontWeight.SemiBold,
                )
            }
            // The arrow points up while expanded and down while collapsed.
            Icon(
                imageVector = if (expanded.value) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown,
                contentDescription = null,
                tint = AppTheme.AppColors.accent,
            )
        }
        // Reading expanded.value here means that flipping the state recomposes this block, which
        // shows or hides the list.
        if (expanded.value) {
            Column(modifier = Modifier.padding(top = 12.dp), verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start) {
                // Read once so that every bullet in this pass uses the same state snapshot.
                val state = uiState.value
                // The language code comes from the JVM default locale rather than the Compose
                // resource configuration. It only picks the text of the first bullet.
                val language = Locale.getDefault().getLanguage()
                // Hindi, Telugu and Marathi get their own sentences, and any other language gets
                // English. If minWithdraw is fractional, toInt drops the fraction, so 499.9 shows
                // as ₹499.
                RuleBullet(
                    text = when (language) {
                        "hi" -> "न्यूनतम निकासी राशि ₹${state.minWithdraw.toInt()} है।"
                        "te" -> "కనిష్ట ఉపసంహరణ మొత్తం ₹${state.minWithdraw.toInt()}."
                        "mr" -> "किमान विथड्रॉल रक्कम ₹${state.minWithdraw.toInt()} आहे।"
                        else -> "Minimum withdrawal amount is ₹${state.minWithdraw.toInt()}."
                    },
                )
                // This bullet and the next are localized through string resources, unlike the
                // minimum-amount bullet.
                RuleBullet(stringResource(R.string.processing_time))
                RuleBullet(stringResource(R.string.resume_withdraw_tip))
                // The timing bullet appears only when a description is present. Its label prefix
                // is fixed in code.
                if (state.withdrawTiming.timingDescription.isNotEmpty()) {
                    RuleBullet(text = "Withdrawals allowed: ${state.withdrawTiming.timingDescription}")
                }
            }
        }
    }
}
