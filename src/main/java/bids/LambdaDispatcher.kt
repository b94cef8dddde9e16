/*
 * Runs one of many small callbacks, chosen by an integer index, behind a single Function1. The
 * callbacks fill a lazy list, return fixed grid spans, counts and item keys, set popUpTo
 * navigation options and supply screen transitions. Nested popUpTo cases build a new dispatcher
 * with the next index, pairing 8 with 9, 22 with 23 and 24 with 25. The argument must match the
 * type the chosen case casts to, or a ClassCastException is thrown.
 */
package bids

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import app.chart.WeekRow
import app.timetable.GameRateInfo
import app.timetable.MarketTimeInfo
import com.dorvatec.sattamatka.data.remote.dto.GameTypeDto
import com.dorvatec.sattamatka.domain.model.MarketState

/** Single function object; [index] selects which lambda body runs (list content, grid spans,
 *  item keys, navigation options and screen transitions). */
class LambdaDispatcher(val index: Int) : Function1<Any?, Any?> {
    /**
     * The casts of a dispatcher to a typed lambda are unchecked, and they succeed at runtime
     * because generic parameter types are erased.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (index) {
        // One placeholder item comes first, then six history rows.
        0 -> { p1 as LazyListScope; p1.item(content = BidHistoryPlaceholderLambda); p1.items(6, itemContent = BidHistoryItemLambda); Unit }
        1, 2, 3, 4, 5 -> GridItemSpan(2)
        6 -> 30
        7 -> (p1 as WeekRow).mondayDate.toString()
        // Pops back to destination id 0, and case 9 makes that pop inclusive.
        8 -> { (p1 as NavOptionsBuilder).popUpTo(0, LambdaDispatcher(9) as (PopUpToBuilder) -> Unit); Unit }
        9 -> { (p1 as PopUpToBuilder).inclusive = true; Unit }
        10 -> { (p1 as PopUpToBuilder).saveState = true; Unit }
        11 -> { (p1 as PopUpToBuilder).saveState = true; Unit }
        12 -> EnterTransition.None
        13 -> ExitTransition.None
        14 -> EnterTransition.None
        15 -> ExitTransition.None
        16 -> { (p1 as PopUpToBuilder).saveState = true; Unit }
        // Crossfade in which both the fade-in and the fade-out last 300 ms.
        17 -> fadeIn(tween(300)) togetherWith fadeOut(tween(300))
        18 -> { p1 as String; Unit }
        19 -> 20
        // Cases 20, 21, 26 and 27 turn an element into its id for use as an item key.
        20 -> (p1 as GameTypeDto).id
        21 -> (p1 as MarketState).id
        22 -> { (p1 as NavOptionsBuilder).popUpTo(0, LambdaDispatcher(23) as (PopUpToBuilder) -> Unit); Unit }
        23 -> { (p1 as PopUpToBuilder).inclusive = true; Unit }
        24 -> { (p1 as NavOptionsBuilder).popUpTo(0, LambdaDispatcher(25) as (PopUpToBuilder) -> Unit); Unit }
        25 -> { (p1 as PopUpToBuilder).inclusive = true; Unit }
        26 -> (p1 as GameRateInfo).id
        27 -> (p1 as MarketTimeInfo).id
        // Any index outside 0 to 28 falls through to the else branch and returns 50.
        28 -> { val s = p1 as String; s }
        else -> 50
    }
}
