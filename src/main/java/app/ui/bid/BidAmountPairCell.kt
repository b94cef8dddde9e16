/*
 * One labelled amount cell, driven entirely by its caller. The field always shows pair.second, so
 * the text changes only when the caller builds a new pair from the callback; if the callback is
 * ignored, the text stays as it was. The callback is typed Any but always receives a Pair<String,
 * String>, which the receiver has to cast. For example, the cell ("5", "100") with a 0 typed at
 * the end sends ("5", "1000"). The number keyboard filters nothing, so any typed text is passed
 * on.
 */
package app.ui.bid

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ui.theme.AppColors

/**
 * One cell of BidScreenContent's grid of amount pairs: the label ([pair]'s first) in a badge beside
 * an amount field holding [pair]'s second. An edit is passed on as (label, new amount) while [enabled].
 */
@Composable
fun BidAmountPairCell(pair: Pair<String, String>, enabled: Boolean, onAmountChange: (Any) -> Unit, @Suppress("UNUSED_PARAMETER") context: Context) {
    // The field's weight(1f) gives it all the width left after the 36dp badge and the 8dp gap.
    Row(Modifier.fillMaxWidth().padding(4.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Box(Modifier.size(36.dp).background(AppColors.surface, CircleShape), contentAlignment = Alignment.Center) {
            Text(pair.first, color = AppColors.textPrimary, fontWeight = FontWeight.Bold)
        }
        // onValueChange receives the whole new text, not just the typed character, and pairs it
        // with the unchanged label.
        OutlinedTextField(
            value = pair.second,
            onValueChange = { onAmountChange(pair.first to it) },
            modifier = Modifier.weight(1f),
            enabled = enabled,
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
        )
    }
}
