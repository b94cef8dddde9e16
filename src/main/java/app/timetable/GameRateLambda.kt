package app.timetable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.components.call

/** The game rates top bar's round white back button. */
class GameRateLambda(private val onBack: () -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.call {
        IconButton(onClick = onBack, modifier = Modifier.padding(start = 8.dp).size(34.dp).clip(RoundedCornerShape(17.dp)).background(Color.White)) {
            ComposableSingletons.lambdaBackIcon()
        }
    }
}
