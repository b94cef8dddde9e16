/*
 * Renders a static, scrollable rules screen: a top app bar whose back button calls onBack, then
 * eight titled rule cards and a highlighted tip card. All text except the bar title comes from
 * string resources. GameRulesScreen calls RuleSection once per rule, so the call order is the
 * on-screen order. The only state is the remembered scroll position.
 */
package app.timetable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.components.AppScreenContainer
import com.dorvatec.sattamatka.R
import com.dorvatec.sattamatka.ui.theme.AppTheme.AppColors.accent as AccentColor
import com.dorvatec.sattamatka.ui.theme.AppTheme.AppColors.onPrimary as OnPrimaryColor
import com.dorvatec.sattamatka.ui.theme.AppTheme.AppColors.primary as PrimaryColor
import com.dorvatec.sattamatka.ui.theme.AppTheme.AppColors.surface as SurfaceColor
import com.dorvatec.sattamatka.ui.theme.AppTheme.AppColors.textSecondary as TextSecondaryColor

/**
 * TopAppBar is an experimental Material3 API, so this opt-in is needed for the call below to
 * compile without an error.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GameRulesScreen(onBack: () -> Unit) {
    AppScreenContainer {
        // The bar sits in this outer column, outside the scrolling column, so it stays fixed while
        // the rule cards scroll beneath it.
        Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            TopAppBar(
                title = { Text(text = "Game Rules") },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(PrimaryColor, titleContentColor = OnPrimaryColor, navigationIconContentColor = OnPrimaryColor)
            )
            // verticalScroll comes before padding, so the 16dp padding is part of the scrolled
            // content rather than a fixed frame. spacedBy places 16dp between each pair of cards.
            Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.Start) {
                // Each call pairs a title resource with its body resource, and the two must match
                // or a title shows the wrong rule text.
                RuleSection(stringResource(R.string.rule_single_ank_title), stringResource(R.string.rule_single_ank_body))
                RuleSection(stringResource(R.string.rule_ank_bulk_title), stringResource(R.string.rule_ank_bulk_body))
                RuleSection(stringResource(R.string.rule_jodi_title), stringResource(R.string.rule_jodi_body))
                RuleSection(stringResource(R.string.rule_jodi_bulk_title), stringResource(R.string.rule_jodi_bulk_body))
                RuleSection(stringResource(R.string.rule_single_patti_title), stringResource(R.string.rule_single_patti_body))
                RuleSection(stringResource(R.string.rule_double_patti_title), stringResource(R.string.rule_double_patti_body))
                RuleSection(stringResource(R.string.rule_triple_patti_title), stringResource(R.string.rule_triple_patti_body))
                RuleSection(stringResource(R.string.rule_half_sangam_title), stringResource(R.string.rule_half_sangam_body))
                // The accent color at 10% alpha gives the tip a light tint that sets it apart from
                // the SurfaceColor rule cards. Its text uses the full accent color.
                Card(modifier = Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = AccentColor.copy(alpha = 0.1f))) {
                    Text(text = stringResource(R.string.rule_general_tip), color = AccentColor, style = MaterialTheme.typography.bodySmall, fontWeight = FontWeight.Bold, modifier = Modifier.padding(12.dp))
                }
                // Below the tip card there are 16dp of spacedBy gap, this 24dp spacer and 16dp of
                // bottom padding, so the scroll ends 56dp past the card.
                Spacer(modifier = Modifier.height(24.dp))
            }
        }
    }
}

/**
 * Draws one full-width card with the title in bold accent color above the body in secondary text
 * color. The two texts are 8dp apart inside 16dp of padding.
 */
@Composable
fun RuleSection(title: String, body: String) {
    Card(modifier = Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = SurfaceColor)) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start) {
            Text(text = title, color = AccentColor, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleSmall)
            // The body keeps the bodySmall font but borrows bodyMedium's line height, so
            // multi-line rule text gets looser line spacing than bodySmall alone.
            Text(text = body, color = TextSecondaryColor, style = MaterialTheme.typography.bodySmall, lineHeight = MaterialTheme.typography.bodyMedium.lineHeight)
        }
    }
}
