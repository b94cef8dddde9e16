package app.ui.actions

import androidx.compose.material3.DrawerState

class OpenDrawerEffect(
    val drawerState: androidx.compose.material3.DrawerState,
) {
    /**
     * Suspends until the drawer has animated open, so it must run in a coroutine.
     */
    suspend operator fun invoke() {
        drawerState.open()
    }
}
