/*
 * Lays out the Half Sangam betting screen as a scrolling white list whose items all come from
 * HalfSangamLazyContent. The class holds the screen's inputs and the shared mutable field states
 * (openDigit, closeDigit, pana, amountState) and passes them on unchanged. The list itself only
 * adds insets, spacing and clearing of focus on a tap. Because the field states are MutableState
 * objects owned by the caller, edits made inside the list are seen by whoever created this class.
 */
package app.ui.bid

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ui.screens.bid.HalfSangamState
import com.dorvatec.sattamatka.ui.screens.bid.HalfSangamViewModel

class HalfSangamBetContent(
    private val focusManager: FocusManager,
    private val isOpen: Boolean,
    private val viewModel: HalfSangamViewModel,
    private val date: String,
    private val sessionId: Int,
    private val digits: String,
    private val selection: String,
    private val count: Int,
    private val label: String,
    private val isClosed: Boolean,
    private val uiState: HalfSangamState,
    private val openDigit: MutableState<String>,
    private val closeDigit: MutableState<String>,
    private val pana: MutableState<String>,
    private val amountState: MutableState<String?>
) {
    @Composable
    fun Content(padding: PaddingValues) {
        // Scaffold padding is applied before the background, so the white area starts inside the
        // insets. The 16 dp horizontal padding comes after the background, so it indents the items
        // while the background stays full width.
        LazyColumn(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize()
                .background(Color.White)
                .padding(horizontal = 16.dp)
                .pointerInput(Unit) {
                    // pointerInput keyed on Unit keeps one gesture detector across recompositions;
                    // a tap anywhere on the list clears focus, so a focused text field loses it.
                    detectTapGestures { focusManager.clearFocus() }
                },
            contentPadding = PaddingValues(vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Arguments are given by position in HalfSangamLazyContent's own order, which differs
            // from this constructor's, so they must follow its parameter list. The built object is
            // then applied to this LazyListScope to emit the items.
            HalfSangamLazyContent(
                sessionId,
                count,
                openDigit,
                closeDigit,
                pana,
                amountState,
                focusManager,
                uiState,
                viewModel,
                date,
                digits,
                selection,
                label,
                isOpen,
                isClosed
            )(this)
        }
    }
}
