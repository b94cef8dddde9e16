package app.ui.actions

import androidx.compose.material3.DrawerState

class CloseDrawerEffect(
    val drawerState: androidx.compose.material3.DrawerState,
) {
    /**
     * Suspends until the drawer's close animation ends, so it must run in a coroutine.
     */
    suspend operator fun invoke() {
        drawerState.close()
    }
}
