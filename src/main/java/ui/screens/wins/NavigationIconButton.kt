/*
 * Wraps a back callback in an object that can be used as a no-argument composable. It draws an
 * always-enabled icon button that is 34 dp, circular, white-backed and inset 8 dp from the start.
 * The icon content comes from a shared lambda.
 */
package ui.screens.wins

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class NavigationIconButton(private val onBack: () -> Unit) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        IconButton(
            onClick = d@{
                // A tap only runs the callback, and return@d just ends the click lambda.
                onBack();
                return@d
            },
            modifier = Modifier
                .padding(start = 8.dp)
                .size(34.dp)
                .clip(CircleShape)
                .background(Color.White),
            enabled = true,
            content = WinHistoryScreenLambdas.iconLambda
        )
        return Unit
    }
}
