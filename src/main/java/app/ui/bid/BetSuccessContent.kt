/*
 * Shows the confirmation body after a bet is placed. It stacks the message in body text, a divider
 * between two 8 dp gaps, and a bold line with the localized total label and the amount in rupees.
 */
package app.ui.bid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.R

@Composable
fun BetSuccessContent(
    message: String,
    amount: Double
) {
    Column(modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Text(
            text = message,
            style = MaterialTheme.typography.bodyLarge
        )

        Spacer(modifier = Modifier.height(8.dp))

        Divider()

        Spacer(modifier = Modifier.height(8.dp))

        // amount.toInt() truncates toward zero, so 150.75 is shown as ₹150 and no decimal places
        // are ever printed.
        Text(
            text = stringResource(R.string.total_amount_label)
                    + ": ₹" + amount.toInt(),
            fontWeight = FontWeight.Bold
        )
    }
}
