/*
 * A suspend function object run in a coroutine scope. It awaits the Firebase Messaging token task,
 * then hands the token to the view model's registerToken. The scope and continuation arguments are
 * never read.
 */
package notify

import com.dorvatec.sattamatka.ui.screens.notify.NotificationViewModel
import com.google.firebase.messaging.FirebaseMessaging
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await

/**
 * Run when the user enables notifications: asks Firebase Messaging for this device's push token
 * and registers it. Without Firebase (no app configured, no Play services) there is no token and
 * nothing is registered.
 */
class NotificationSetupTask(
    private val model: NotificationViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val token = try {
            FirebaseMessaging.getInstance().token.await()
        } catch (e: Exception) {
            // Any exception from getInstance or from the awaited task ends the run here, so
            // registerToken is called only with a token that was actually obtained.
            return
        }
        model.registerToken(token)
    }
}
