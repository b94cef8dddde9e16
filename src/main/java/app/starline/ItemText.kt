/*
 * Shows one small, centered, secondary-colored line across the full width of a lazy list item,
 * with its text taken from the error_failed_slots string resource.
 */
package app.starline

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.ui.theme.AppColors
import com.dorvatec.sattamatka.R

class ItemText(
    private val text: String
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // The given text is passed as a format argument, so it is inserted into the resource
        // string rather than shown on its own.
        Text(
            text = stringResource(R.string.error_failed_slots, text),
            modifier = Modifier.fillMaxWidth(),
            color = AppColors.textSecondary,
            fontSize = 11.sp,
            textAlign = TextAlign.Center
        )
    }
}
