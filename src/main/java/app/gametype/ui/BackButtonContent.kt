package app.gametype.ui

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

/**
 * A circular white icon button showing [LambdaStore.backIcon] that invokes [onClick].
 */
internal fun BackButtonContent(
    onClick: () -> Unit,
): @Composable () -> Unit = {
    IconButton(
        onClick = onClick,
        modifier = Modifier
            .padding(start = 8.dp)
            .size(34.dp)
            .clip(CircleShape)
            .background(Color.White),
        content = LambdaStore.backIcon,
    )
}
