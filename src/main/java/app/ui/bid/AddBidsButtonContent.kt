/*
 * Draws the inside of the add-bids button within a Row: a white plus icon, an 8 dp gap, then bold
 * white label text that reports how many cycle panas are selected.
 */
package app.ui.bid

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.ui.screens.bid.CyclePanaState

@Composable
fun RowScope.AddBidsButtonContent(state: CyclePanaState) {
    Icon(
        Icons.Default.Add,
        contentDescription = "Add",
        tint = Color.White,
    )
    Spacer(modifier = Modifier.width(8.dp))
    // The count suffix appears only when selectedCps is non-empty, so three selections read "ADD
    // BIDS (3)" and none reads plain "ADD BIDS".
    Text(
        "ADD BIDS" + if (state.selectedCps.isNotEmpty()) " (${state.selectedCps.size})" else "",
        color = Color.White,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
    )
}
