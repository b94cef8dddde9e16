/*
 * Wraps one PIN-change request as a suspend function object. Both PINs are captured as strings
 * when it is built, so later edits to the fields do not change a request already launched.
 */
package app.ui.auth

import com.dorvatec.sattamatka.ui.screens.auth.ChangePasswordViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The coroutine PinActionCallback arm 0 launches: sends the PIN change read at click time. */
class ChangePasswordTask(
    private val model: ChangePasswordViewModel,
    private val oldPassword: String,
    private val newPassword: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.changePassword(oldPassword, newPassword)
}
