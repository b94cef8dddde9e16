/*
 * Fills an add-bid button's row with either a small white progress spinner or bold "ADD BID" text,
 * chosen from the shared SpMotorState. The row scope is accepted but never used.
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
import com.dorvatec.sattamatka.ui.screens.bid.SpMotorState

/** Button label that shows a spinner while generating, or "ADD BID" text. */
internal class AddBidButtonContent(private val state: SpMotorState) {
    @Composable
    operator fun invoke(scope: RowScope) {
        // The choice is made from state.isGenerating each time invoke runs. While it is true, the
        // text is replaced entirely, so the button shows no label during generation.
        if (state.isGenerating) {
            CircularProgressIndicator(
                modifier = Modifier.size(18.dp),
                color = Color.White,
                strokeWidth = 2.dp,
            )
        } else {
            Text("ADD BID", fontWeight = FontWeight.Bold, fontSize = 13.sp)
        }
    }
}
