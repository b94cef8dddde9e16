/*
 * Draws a placeholder card in Compose, shaped like a list row for use while the real content is
 * absent. The class is itself a @Composable () -> Unit value, so an instance can be passed
 * wherever such a lambda is expected. Calling it lays out a leading circle, a flexible middle
 * column of two bars and a trailing end-aligned column of two bars.
 */
package bids

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The color is the only state, and every shape in invoke uses it, so one instance always draws a
 * single-tone card.
 */
class SkeletonCardContent(
    val color: Color,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Row(
            modifier = Modifier.padding(14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier
                    .size(46.dp)
                    .clip(CircleShape)
                    .background(color),
            )
            Spacer(modifier = Modifier.width(14.dp))
            // Weight 1f gives this column all the width left after the fixed circle and spacers,
            // which pushes the trailing column against the row's end edge.
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.Start) {
                SkeletonBox(100.dp, null, color, 14.dp)
                Spacer(modifier = Modifier.height(6.dp))
                SkeletonBox(130.dp, null, color, 11.dp)
            }
            Spacer(modifier = Modifier.width(10.dp))
            // With no weight, this column takes only the width of its wider bar.
            Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.End) {
                SkeletonBox(50.dp, null, color, 11.dp)
                Spacer(modifier = Modifier.height(6.dp))
                SkeletonBox(60.dp, null, color, 16.dp)
            }
        }
    }
}
