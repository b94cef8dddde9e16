/*
 * Shows a two-line header: the title in the primary text colour above a smaller accent-coloured
 * line built from the key.
 */
package app.ui.bid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.dorvatec.sattamatka.ui.theme.AppColors

@Composable
fun BidEntryHeader(title: String, key: String) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            color = AppColors.primaryText,
            style = MaterialTheme.typography.titleMedium
        )

        // Underscores become spaces and the result is upper-cased, so a key such as "odd_even" is
        // shown as "ODD EVEN".
        Text(
            text = key.replace("_", " ").uppercase(),
            color = AppColors.accent,
            style = MaterialTheme.typography.bodySmall
        )
    }
}
