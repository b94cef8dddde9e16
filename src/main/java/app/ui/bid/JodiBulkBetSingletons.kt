/*
 * Holds shared composable lambdas for the bid screens: a small black remove icon, a back arrow and
 * a bold "ADD BID" label. Each is a top-level val, so every use gets the same lambda instance.
 */
package app.ui.bid

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal val removeBidIcon: @Composable (() -> Unit) = {
    Icon(
        Icons.Default.Close,
        contentDescription = "Remove Bid",
        modifier = Modifier.size(18.dp),
        tint = Color.Black
    )
}

internal val backIcon: @Composable (() -> Unit) = {
    Icon(
        Icons.Default.ArrowBack,
        contentDescription = "Back",
        tint = Color.Black
    )
}

/**
 * The RowScope receiver matches the content slot of Material3 buttons, so this can be passed
 * directly as button content.
 */
internal val addBidButton: @Composable (RowScope.() -> Unit) = {
    Text("ADD BID", fontWeight = FontWeight.Bold, fontSize = 13.sp)
}
