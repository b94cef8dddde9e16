/*
 * Resumes a suspended coroutine with Unit when the observed lifecycle reaches STARTED. Every other
 * callback does nothing, and onCreate only runs the interface's default, which is empty.
 */
package app.imageloader

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CancellableContinuation as ResumableContinuation
import kotlin.coroutines.resume

class ResumeOnStartObserver(
    val continuation: ResumableContinuation<Unit>
) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        continuation.resume(Unit)
    }

    override fun onStop(owner: LifecycleOwner) {}
    override fun onResume(owner: LifecycleOwner) {}
    override fun onPause(owner: LifecycleOwner) {}
    override fun onDestroy(owner: LifecycleOwner) {}
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }
}
