/*
 * Holds the fixed composable pieces of the bid history screen as top-level lambda values. They
 * cover the bold white title, a small back-arrow icon and the skeleton shapes shown in a lazy list
 * while bids load.
 */
package bids

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.stringResource
import com.dorvatec.sattamatka.R
import com.dorvatec.sattamatka.ui.theme.AppColors

val BidHistoryScreenTitleLambda: @Composable () -> Unit = {
    Text(stringResource(R.string.bid_history), color = Color.White, fontSize = 19.sp, fontWeight = FontWeight.Bold)
}

/**
 * "Back" is the content description read by accessibility services. It is a literal, while the
 * title text comes from string resources.
 */
val BidHistoryBackIconLambda: @Composable () -> Unit = {
    Icon(Icons.Default.ArrowBack, "Back", Modifier.size(18.dp), tint = AppColors.iconTint)
}

/**
 * Draws a short 80 by 14 dp skeleton bar with 8 dp of space below it.
 */
val BidHistoryPlaceholderLambda: @Composable LazyItemScope.() -> Unit = {
    SkeletonBox(80.dp, height = 14.dp)
    Spacer(Modifier.height(8.dp))
}

/**
 * The Int item index is ignored, so every skeleton row looks the same.
 */
val BidHistoryItemLambda: @Composable LazyItemScope.(Int) -> Unit = {
    SkeletonCard()
}

/**
 * Gives a 10 dp gap between list entries.
 */
val BidHistorySpacerLambda: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(10.dp))
}
