/*
 * Draws a top bar icon button that calls onClick: kind 0 shows the jackpot icon, and any other
 * kind shows the icon from ComposableSingletons in app.starline.
 */
package app.jackpot.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import app.starline.ComposableSingletons

@Composable
internal fun RowScope.TopBarActionContent(
    kind: Int,
    onClick: () -> Unit,
) {
    when (kind) {
        0 ->
            IconButton(
                onClick = onClick,
                content = JackpotDashboardSingletons.topBarIcon,
            )

        else ->
            IconButton(
                onClick = onClick,
                content = ComposableSingletons.topBarIcon,
            )
    }
}
