/*
 * Draws a dashed horizontal line along the bottom edge of the current draw area, in the given
 * colour.
 */
package ui.home

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope

fun DrawScope.drawDashedLine(color: Color) {
    // The stroke is centred on this y, so raising it by the 1.5px stroke width keeps the whole
    // stroke inside the bounds.
    val lineY = size.height - 1.5f
    val dashWidth = 6f
    val gapWidth = 4f
    // Dashes are 6px on and 4px off from phase 0, so a 100px-wide area gets ten dashes.
    val pathEffect = PathEffect.dashPathEffect(floatArrayOf(dashWidth, gapWidth), 0f)

    drawLine(
        color = color,
        start = Offset(0f, lineY),
        end = Offset(size.width, lineY),
        strokeWidth = 1.5f,
        pathEffect = pathEffect
    )
}
