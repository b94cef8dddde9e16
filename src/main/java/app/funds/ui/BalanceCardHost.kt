/*
 * Draws one tappable balance card in the app's surface colour. It shows a caller-supplied icon
 * slot, a 12 dp gap, then a small muted title over a bold 18 sp value.
 */
package app.funds.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.ui.theme.AppColors

/** A balance card: [content] (its icon) beside [title] over [value]; a tap calls [action]. */
@Composable
fun BalanceCardHost(title: String, value: String, content: @Composable () -> Unit, action: () -> Unit) {
    // onClick on the Card itself makes the whole card the tap target.
    Card(
        onClick = action,
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = AppColors.surface)
    ) {
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            // The slot is drawn as given, so its size is up to the caller.
            content()
            Spacer(Modifier.width(12.dp))
            Column {
                Text(title, color = AppColors.textSecondary, fontSize = 12.sp)
                // value is shown as passed, so any currency formatting happens before the call.
                Text(value, color = AppColors.textPrimary, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            }
        }
    }
}
