/*
 * Forwards the balance of each wallet state emission to handleWalletEmission while collecting.
 */
package app.starline

import com.dorvatec.sattamatka.ui.screens.starline.StarlineViewModel

internal suspend fun StarlineViewModel.observeState() {
    walletManager.state.collect {
        handleWalletEmission(it.balance)
    }
}
