/*
 * Draws the deposit screen's top bar: a full-width box in the app background colour that holds a
 * row with a back button followed by a bold title. The caller's onBackClick is passed straight to
 * the button, so what going back does is decided outside this composable.
 */
package app.funds.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ui.theme.AppColors
import com.dorvatec.sattamatka.R

@Composable
fun DepositScreenTopBar(onBackClick: () -> Unit) {
    // Background comes before statusBarsPadding in the chain, so the colour also fills the area
    // behind the status bar while the row itself starts below it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.background)
            .statusBarsPadding(),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 4.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            IconButton(onClick = onBackClick) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
            // The title is read from a string resource, so it follows the device locale, and it
            // uses the theme's titleLarge style with the app text colour.
            Text(
                text       = stringResource(R.string.deposit),
                style      = MaterialTheme.typography.titleLarge,
                color      = AppColors.text,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
