/*
 * Holds fixed composable content for the jodi digit bet screen: a back arrow icon, the add bid
 * button label, the bids list header and a remove bid icon. Each one is stored as a value, so the
 * same lambda instance is passed as slot content on every use.
 */
package app.ui.bid

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.ui.theme.AppColors

object JodiDigitBetLambdas {
    val backIconLambda: @Composable () -> Unit = {
        Icon(Icons.Default.ArrowBack, "Back", tint = Color.Black)
    }
    /**
     * The RowScope receiver lets this lambda fill a button's row content slot.
     */
    val addBidButtonLambda: @Composable RowScope.() -> Unit = {
        Text("ADD BID", fontSize = 13.sp, fontWeight = FontWeight.Bold)
    }
    /**
     * The LazyItemScope receiver lets this header be placed as a lazy list item.
     */
    val yourBidsLambda: @Composable LazyItemScope.() -> Unit = {
        Text("Your Bids:", Modifier.padding(top = 8.dp), Color.Black, fontWeight = FontWeight.Bold, fontSize = 15.sp)
    }
    val removeBidIconLambda: @Composable () -> Unit = {
        Icon(Icons.Default.Delete, "Remove Bid", Modifier.size(20.dp), tint = AppColors.iconTint)
    }
}
