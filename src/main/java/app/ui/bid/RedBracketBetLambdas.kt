/*
 * Holds reusable composable lambdas for a red-bracket bet screen, kept as object properties so the
 * same instances can be passed as slot content. titleLambda draws the header text, and itemLambda
 * wraps it in a lightly tinted full-width Surface for use as a lazy list item. amountLambda,
 * submittingLambda and closeIconLambda supply an amount hint, a progress state and a delete icon.
 */
package app.ui.bid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.ui.theme.AppTheme.AppColors

object RedBracketBetLambdas {

    val titleLambda: @Composable (() -> Unit) = {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Header naming the bracket and its jodi count, drawn in the same pink-red used for
            // the item tint and the progress indicator.
            Text(
                text = "\uD83D\uDD34 Lal Ghar (Red Bracket) — 20 Jodis",
                color = androidx.compose.ui.graphics.Color(0xFFD81B60),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.height(4.dp))
            // These two lines list the 20 jodis. Ten are identical digits, and ten are cut pairs
            // whose two digits differ by 5, for example 0 and 5, or 1 and 6.
            Text(
                text = "Identical: 00-11-22-33-44-55-66-77-88-99",
                color = AppColors.TextSecondary,
                fontSize = 12.sp
            )
            Text(
                text = "Cut pairs: 05-50-16-61-27-72-38-83-49-94",
                color = AppColors.TextSecondary,
                fontSize = 12.sp
            )
        }
    }

    /**
     * Reuses titleLambda as the Surface content over the header color at 8% alpha.
     */
    val itemLambda: @Composable (LazyItemScope.() -> Unit) = {
        Surface(modifier = Modifier.fillMaxWidth(), color = androidx.compose.ui.graphics.Color(0xFFD81B60).copy(alpha = 0.08f), content = titleLambda)
    }

    /**
     * Hint text showing an amount range, drawn in the secondary text color at 60% alpha.
     */
    val amountLambda: @Composable (() -> Unit) = {
        Text("₹2-₹10000", color = AppColors.TextSecondary.copy(alpha = 0.6f))
    }

    /**
     * Centered spinner and label for the submitting state. Its ColumnScope receiver lets it be
     * passed where column content is expected.
     */
    val submittingLambda: @Composable (ColumnScope.() -> Unit) = {
        Column(modifier = Modifier.padding(24.dp), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
            CircularProgressIndicator(color = androidx.compose.ui.graphics.Color(0xFFD81B60))
            Spacer(modifier = Modifier.height(16.dp))
            Text("Submitting Bets...", color = AppColors.TextPrimary, fontWeight = FontWeight.Bold)
        }
    }

    /**
     * 18 dp black close icon whose content description labels it as a delete action for
     * accessibility services.
     */
    val closeIconLambda: @Composable (() -> Unit) = {
        Icon(Icons.Default.Close, contentDescription = "Delete", modifier = Modifier.size(18.dp), tint = androidx.compose.ui.graphics.Color.Black)
    }
}
