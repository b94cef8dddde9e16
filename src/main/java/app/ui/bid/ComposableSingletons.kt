/*
 * Holds fixed composable content lambdas as fields of one object, so each is created once and the
 * same instance is reused on every recomposition. They supply a black back-arrow icon, "ADD BID"
 * button text, a "Bet List:" header row and a small close icon. Each sets its own colour and size,
 * so call sites only place them.
 */
package app.ui.bid

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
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

internal object ComposableSingletons {

    val lambda1 = @Composable {
        Icon(
            imageVector = Icons.Default.ArrowBack,
            contentDescription = "Back",
            tint = Color.Black
        )
    }

    /**
     * Takes a RowScope receiver so it can be passed directly as the content slot of a Row-based
     * component such as a button.
     */
    val lambda2: @Composable RowScope.() -> Unit = {
        Text(
            "ADD BID",
            fontWeight = FontWeight.Bold,
            fontSize = 14.sp
        )
    }

    /**
     * Takes a LazyItemScope receiver so it can serve as an item in a lazy list; the top padding of
     * 8 dp separates it from the rows above.
     */
    val lambda3: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = "Bet List:",
            fontWeight = FontWeight.Bold,
            fontSize = 15.sp,
            color = Color.Black,
            modifier = Modifier.padding(top = 8.dp)
        )
    }

    /**
     * Sized to 18 dp and labelled "Remove" for accessibility.
     */
    val lambda4 = @Composable {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = "Remove",
            tint = Color.Black,
            modifier = Modifier.size(18.dp)
        )
    }
}
