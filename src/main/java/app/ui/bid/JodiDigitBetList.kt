/*
 * Lays out the jodi digit bid screen's content as a white, vertically spaced lazy list. All of its
 * items come from build, which gets the view model, the focus manager and the bid input state as
 * given.
 */
package app.ui.bid

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ui.screens.bid.BidUiState
import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel

// Scaffold content of the jodi digit bet screen: the bid list
internal class JodiDigitBetList(
    private val inputState: State<BidUiState>,
    private val focusManager: FocusManager,
    private val viewModel: BidViewModel
) : @Composable (PaddingValues) -> Unit {
    /**
     * Implementing the composable function type lets an instance be passed wherever Scaffold
     * content taking PaddingValues is expected.
     */
    @Composable
    override fun invoke(padding: PaddingValues) {
        // Scaffold padding comes first, so the white background starts inside the bars. The later
        // 16 dp then keeps the items off both side edges.
        LazyColumn(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize()
                .background(Color.White)
                .padding(horizontal = 16.dp),
            contentPadding = PaddingValues(vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            build(viewModel, focusManager, inputState)
        }
    }

}
