/*
 * Supplies the Red Bracket add button's label, whose text follows the state's bidAllBrackets flag.
 */
package app.ui.bid

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.ui.screens.bid.RedBracketState

/**
 * Label of the Red Bracket add button.
 */
class RedBracketAddButtonLabel(
    private val state: RedBracketState
) {

    @Composable
    operator fun invoke(scope: RowScope) {
        // A true bidAllBrackets shows the all-brackets text and a false one the plain add text,
        // both in bold white at 16sp.
        Text(
            text = if (state.bidAllBrackets) "ADD ALL 20 BRACKETS" else "ADD BID",
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
