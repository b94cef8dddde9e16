/*
 * Builds a card that fills the available width at a fixed 174dp height, with a white surface, a
 * thin grey border and a 1dp shadow. The colour, title, subtitle and icon given at construction go
 * straight to ActivityGridCardContent, which draws the inside. Because invoke is @Composable,
 * callers create an instance and then call invoke from within composition.
 */
package bids

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

class ActivityGridCard(
    val onClick: () -> Unit,
    val color: Color,
    val title: String,
    val subtitle: String,
    val icon: ImageVector,
) {
    @Composable
    fun invoke(scope: AnimatedVisibilityScope) {
        // The clickable modifier sits on the Card itself, so a tap anywhere on the card runs
        // onClick, not just a tap on the icon or text.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(174.dp)
                .clickable(onClick = onClick),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White),
            elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
            border = BorderStroke(1.dp, Color(0xFFE5E5E5)),
        ) {
            // The title becomes the content's label, and this is the Card's ColumnScope.
            ActivityGridCardContent(color,title,subtitle,icon).invoke(this)
        }
    }
}
