/*
 * Advances a pager by one page every three seconds, wrapping from the last page back to the first.
 */
package ui.home

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.delay

@Composable
fun PagerAutoScroller(pagerState: PagerState) {
    LaunchedEffect(Unit) {
        while (true) {
            delay(3000L)
            // The guard avoids a modulo by zero; with four pages and page 3 showing, next is
            // (3+1)%4 = 0.
            if (pagerState.pageCount > 0) {
                val nextPage = (pagerState.currentPage + 1) % pagerState.pageCount
                pagerState.animateScrollToPage(nextPage)
            }
        }
    }
}
