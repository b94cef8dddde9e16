package app.gametype.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

/** The game type screen's top bar title and its (empty) actions slot. */
object GameTypeSelectionComposables {
    @JvmField val titleLambda: @Composable () -> Unit = { Text("Play Game", color = Color.White, fontWeight = FontWeight.Bold) }
    @JvmField val actionsLambda: @Composable RowScope.() -> Unit = {}
}
