/*
 * A composable function object that draws a 34 dp white circular icon button, inset 8 dp from the
 * start, showing a back arrow and running the stored onClick when tapped.
 */
package app.funds.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.background
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class CloseIconButton(private val onClick: () -> Unit) : @Composable () -> Unit {
	@Composable
	override fun invoke() {
		// Clip comes before background, so the white fill stays inside the circle; in the reverse
		// order the fill would be drawn as a square.
		IconButton(
			onClick = onClick,
			modifier = Modifier
				.padding(start = 8.dp)
				.size(34.dp)
				.clip(CircleShape)
				.background(Color.White),
		) {
			// With a null content description, accessibility services get no label for this icon.
			Icon(
				imageVector = Icons.Default.ArrowBack,
				contentDescription = null,
			)
		}
	}
}
