/*
 * A single composable that shows full-width, centred text in the secondary colour at 14sp. The
 * 16dp padding is applied inside the full width, so the text wraps within that inset.
 */
package app.ui.auth

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.ui.theme.AppColors

/** A one-line message, centred (ScreenContentLambda variant 7, the R8-merged `G_2.f`). */
@Composable
fun MessageText(text: String) {
    Text(text, modifier = Modifier.fillMaxWidth().padding(16.dp), color = AppColors.textSecondary, fontSize = 14.sp, textAlign = TextAlign.Center)
}
