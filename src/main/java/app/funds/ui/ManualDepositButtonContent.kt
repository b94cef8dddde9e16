/*
 * Fills a button's row with either a small white progress spinner while isLoading is true or the
 * bold white "Submit Deposit Request" label. The spinner and the label are never shown together.
 */
package app.funds.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun RowScope.ManualDepositButtonContent(isLoading: Boolean) {
    if (isLoading) {
        // At 24dp, a 2dp stroke keeps the spinner about the height of 16sp text.
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            color = Color.White,
            strokeWidth = 2.dp
        )
    } else {
        Text(
            "Submit Deposit Request",
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
