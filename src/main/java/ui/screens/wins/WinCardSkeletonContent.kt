/*
 * Builds the placeholder row for a win card as a composable member extension on ColumnScope, so it
 * renders only when called from inside a Column. A fixed circle and two columns of placeholder
 * bars share the single color given to the constructor.
 */
package ui.screens.wins

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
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
 * Card body of the win card skeleton: a round avatar placeholder followed by
 * two columns of placeholder lines, all drawn in [color].
 */
class WinCardSkeletonContent(private val color: Color) {

    /**
     * Because this is a member extension, a caller needs both the instance and a Column scope, for
     * example with(skeleton) { Content() } inside a Column body.
     */
    @Composable
    fun ColumnScope.Content() {
        Row(
            modifier = Modifier.padding(14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                Modifier
                    .size(46.dp)
                    .clip(CircleShape)
                    .background(color)
            )
            Spacer(modifier = Modifier.width(14.dp))
            // weight(1f) gives this column all width left after the 46 dp circle, the 14 and 10 dp
            // spacers and the right column, which pushes that column to the row's end.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                ShimmerBox(width = 100.dp, height = 14.dp, color = color)
                Spacer(Modifier.height(6.dp))
                ShimmerBox(width = 130.dp, height = 11.dp, color = color)
            }
            Spacer(modifier = Modifier.width(10.dp))
            // Without a weight this column takes the width of its widest bar, 60 dp, and End
            // alignment lines both bars up on its right edge.
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.End
            ) {
                ShimmerBox(width = 50.dp, height = 11.dp, color = color)
                Spacer(Modifier.height(6.dp))
                ShimmerBox(width = 60.dp, height = 16.dp, color = color)
            }
        }
    }
}
