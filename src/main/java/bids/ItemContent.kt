/*
 * Draws one lazy-list entry chosen by kind. When kind is 0, content is cast to a String and shown
 * as a date header. Any other kind casts content to a MutableState<Boolean>, whose value drives an
 * animated reveal of AnimationContent that slides and fades in over 400 ms after a 100 ms delay.
 */
package bids

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.IntOffset
import funds.AnimationContent

class ItemContent(
    val content: Any?,
    val kind: Int
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(content: LazyItemScope) {
    	when (kind) {
    		    0 -> DateHeader(
    			text = this.content as String)
    		    else -> {
    			val state = this.content as MutableState<Boolean>
    			val enterSpec = tween<IntOffset>(400, 100)
    			// remember keeps the same offset function across recompositions, so the slide
    			// setup is not rebuilt each time.
    			val eff = remember {
    				LambdaDispatcher(19) as (Int) -> Int
    			}
    			AnimatedVisibility(
    				visible = state.value,
    				enter = slideInVertically(enterSpec, eff) + fadeIn(
    					animationSpec = tween<Float>(400, 100)
    				),
    				content = AnimationContent
    			)
    		}
    	}
    }
}
