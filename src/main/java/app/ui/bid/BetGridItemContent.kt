/*
 * Draws one cell picked by index, and mode decides how the untyped items list and selection state
 * are read. Mode 0 reads items as panna numbers and the state as the currently selected panna. Any
 * other mode reads items as triples of label resource, detail text and click action, and reads the
 * state as a visibility flag shared by every item. The index must be within items.
 */
package app.ui.bid

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.dorvatec.sattamatka.ui.screens.bid.SelectablePattiBox
import app.funds.ui.ComposableLambdaHost

/** Item content for the panna grid (mode 0) and for the animated bet type list (other modes). */
internal class BetGridItemContent(private val items: List<*>, private val selectedState: MutableState<*>, private val mode: Int) : @Composable (Any, Int) -> Unit {
    @Composable
    override fun invoke(scope: Any, index: Int) {
        when (mode) {
            0 -> {
                // In mode 0 the caller must pass Int items and an Int-or-null selection state.
                val pannaList = items as List<Int>
                val panna = pannaList[index]
                // Panna is padded to three digits, so 7 shows as "007" and 123 stays "123".
                val text = panna.toString().padStart(3, '0')
                // A null selection matches no panna, so no box is highlighted until one is chosen.
                val selectedPanna = selectedState.value as Int?
                val isSelected = selectedPanna == panna
                SelectablePattiBox(text = text, selected = isSelected, onClick = FundsItemLambda(panna = panna, selectedPanna = selectedState))
            }
            else -> {
                // In other modes the items must be triples and the state must hold a Boolean.
                val betTypesList = items as List<Triple<Int, String, () -> Unit>>
                val betType = betTypesList[index]
                val labelRes = betType.first
                val detail = betType.second
                val action = betType.third
                val resolvedLabel = stringResource(id = labelRes)
                val onClick = BetGridItemsLambda(id = labelRes)
                val isSelected = selectedState.value as Boolean
                // Index 2 waits 2 × 100 + 150 = 350 ms, then slides and fades over 400 ms. Index 0
                // starts after 150 ms.
                val enterAnimation = index
                // Items slide and fade in one after another, 100 ms apart
                AnimatedVisibility(
                    visible = isSelected,
                    enter = slideInVertically(
                        animationSpec = tween(
                            durationMillis = 400,
                            delayMillis = enterAnimation * 100 + 150,
                        ),
                        initialOffsetY = BetGridItemsLambda2.INSTANCE,
                    ) + fadeIn(animationSpec = tween(durationMillis = 400, delayMillis = enterAnimation * 100 + 150)),
                ) @androidx.compose.runtime.Composable {
                    ComposableLambdaHost(1, resolvedLabel, detail, onClick, action)(this, null, 0)
                }
            }
        }
    }
}
