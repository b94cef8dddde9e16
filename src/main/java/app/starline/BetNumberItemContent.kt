/*
 * Draws one 38dp rounded cell of a number picker inside a lazy list. It looks up its number by
 * position and highlights the cell when that number equals the current selection. Tapping reports
 * the number, not the index, through onSelect. The caller owns the selection and must pass the new
 * value back in for the highlight to move.
 */
package app.starline

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.ui.theme.AppColors

@Composable
fun LazyItemScope.BetNumberItemContent(
    selectedNumber: Int,
    numbers: List<Int>,
    onSelect: (Int) -> Unit,
    index: Int,
) {
    // The index must be valid for numbers, or this throws. The item callback of the surrounding
    // lazy list must use the same list's size.
    val num = numbers[index]
    // The match is by value, so if the list holds duplicates, every cell with that value is
    // highlighted together.
    val sel = selectedNumber == num
    Box(
        Modifier
            .size(38.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(if (sel) AppColors.Primary else Color.White)
            .border(
                1.dp,
                if (sel) AppColors.Primary else Color(0xFFD3D3D3),
                RoundedCornerShape(8.dp)
            )
            .clickable {
                // The callback only reports the tap. The highlight changes on the next
                // recomposition, once the caller updates selectedNumber.
                onSelect(num)
            },
        contentAlignment = Alignment.Center
    ) {
        Text(
            num.toString(),
            color = if (sel) Color.White else Color.Black,
            fontWeight = FontWeight.Bold,
            fontSize = 13.sp
        )
    }
}
