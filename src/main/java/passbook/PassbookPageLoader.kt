/*
 * A suspend function object that makes one loadPage call on the view model for its fixed page. The
 * call is never a load-more and carries the refresh flag the object was built with. The scope and
 * continuation arguments are never read.
 */
package passbook

import com.dorvatec.sattamatka.ui.screens.passbook.PassbookViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine a refresh or a retry launches (PassbookActionLambda): loads [page] again, as a
 * pull-to-refresh when [refresh]. The continuation argument of the decompiled constructor is unused.
 */
class PassbookPageLoader(
    private val viewModel: PassbookViewModel,
    private val page: Int,
    private val refresh: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadPage(page, isLoadMore = false, isRefresh = refresh)
    }
}
