/*
 * Renders the heading above the SP motor bet list as a lazy-list item that reports how many pannas
 * the list holds.
 */
package app.ui.bid

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.ui.screens.bid.SpMotorState

// Header item showing how many pannas are in the bet list.
class SpMotorPannaHeader(
    private val state: SpMotorState
) {

    @Composable
    operator fun invoke(it: LazyItemScope) {
        // The count is state.betList.size, read each time this item composes. With three entries
        // it reads "Bet List (3 pannas):". The LazyItemScope argument goes unused.
        Text(
            text = "Bet List (${state.betList.size} pannas):",
            modifier = Modifier.padding(top = 8.dp),
            color = Color.Black,
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
