/*
 * Draws the inside of a statistic card: a bold value in the caller's color, stacked above a
 * smaller label in the theme's secondary text color. Both sit centered in a padded, full-width
 * column.
 */
package app.referral.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.ui.theme.AppColors

class StatCardContent(
    val value: String,
    val label: String,
    val valueColor: Color
) {
    /**
     * The columnScope argument is not used. The method emits its own Column, so it nests a new
     * column inside the caller's column scope.
     */
    @Composable
    operator fun invoke(
        columnScope: ColumnScope
    ) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = value,
                color = valueColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Black
            )
            Spacer(modifier = Modifier.height(2.dp))
            // Only the label sets TextAlign.Center, so a label that wraps over several lines stays
            // centered on each line. The value relies on the column's horizontal alignment.
            Text(
                text = label,
                color = AppColors.secondaryText,
                fontSize = 10.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            )
        }
    }

}
