/*
 * Fills a button row with either a small white progress spinner, while the motor state reports
 * that bids are being generated, or the bold "ADD BID" label otherwise.
 */
package app.ui.bid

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
import com.dorvatec.sattamatka.ui.screens.bid.DpMotorState

@Composable
fun RowScope.AddBidButtonContent2(motorState: DpMotorState) {

    // Only isGenerating is read, so the label comes back as soon as that flag is cleared.
    if (motorState.isGenerating)
        CircularProgressIndicator(Modifier.size(18.dp), Color.White, strokeWidth = 2.dp)
    else
        Text(text = "ADD BID", fontWeight = FontWeight.Bold, fontSize = 13.sp)

}
