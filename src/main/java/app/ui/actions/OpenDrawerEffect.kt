/*
 * Suspending function object that opens the given Material 3 drawer, returning once the open
 * animation ends.
 */
package app.ui.actions

import androidx.compose.material3.DrawerState

class OpenDrawerEffect(
    val drawerState: androidx.compose.material3.DrawerState,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) {
        drawerState.open()
    }
}
