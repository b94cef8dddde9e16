/*
 * Renders the head of a cycle pana bet screen as a column with a top bar and a session selector
 * row. The top bar title is the given title followed by " ( Cycle Pana )". Whether the open and
 * close choices are enabled is read from cycleState. A session pick is sent to
 * viewModel.onSessionChange, and the row shows a new session only after the caller passes an
 * updated cycleState.
 */
package app.ui.bid

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorvatec.sattamatka.ui.theme.AppColors
import com.dorvatec.sattamatka.ui.screens.bid.CyclePanaState
import com.dorvatec.sattamatka.ui.screens.bid.CyclePanaViewModel

@Composable
fun CyclePanaBetContent(
    title : String,
    onBack : () -> Unit,
    cycleState : CyclePanaState,
    viewModel: CyclePanaViewModel
) {
    // With no size modifier, the column wraps its children, so the screen background covers only
    // their area.
    Column(modifier = Modifier.background(AppColors.ScreenBackground)) {


        // ── TOP BAR ───────────────────────────────────────────────────────────────
        MatkaTopBar(
            title = "$title ( Cycle Pana )",
            onBack = onBack
        )

        // ── SESSION ROW ───────────────────────────────────────────────────────────
        SessionSelectorRow(
            session    = cycleState.session,
            openEnabled = cycleState.canBetOpen,
            closeEnabled= cycleState.canBetClose,
            onSessionChange = viewModel::onSessionChange
        )

    }

}
