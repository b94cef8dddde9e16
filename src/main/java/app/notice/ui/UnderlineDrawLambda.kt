/*
 * Draws one item's timeline segment, taking its vertical span from variant and extendsBottom.
 */
package app.notice.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

import com.dorvatec.sattamatka.ui.theme.AppColors

/** Draws a vertical 2dp line at x = 16dp behind an item. */
internal class UnderlineDrawLambda(
    private val variant: Int,
    private val extendsBottom: Boolean,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            val startY = if (variant == 0) 36.dp.toPx() else 0F
            val endY = if (extendsBottom) 36.dp.toPx() else size.height
            // Variant 0 starts the segment at 36dp, and extendsBottom ends it there. Variant 0
            // without extendsBottom runs from 36dp to the bottom. Other variants run from 0 to
            // 36dp with extendsBottom, or the full height without it. Variant 0 with extendsBottom
            // would have zero length, so nothing is drawn.
            if (variant != 0 || !extendsBottom) {
                drawLine(
                    color = AppColors.timelineLine,
                    start = Offset(16.dp.toPx(), startY),
                    end = Offset(16.dp.toPx(), endY),
                    strokeWidth = 2.dp.toPx()
                )
            }
        }
    }
}
