/*
 * Wraps an untyped target and an integer selector in a single Runnable. run() casts the target to
 * the type the chosen branch expects, so a kind paired with a target of another type fails with
 * ClassCastException. Branches include force-releasing a wake lock, draining a task scheduler,
 * refreshing table invalidation from a modification log, cancelling a notification once, and
 * connection and sign-in callbacks. Any kind outside 0–14 falls through to the connection
 * coordinator branch.
 */
package app.dispatch

import android.app.NotificationManager
import android.database.sqlite.SQLiteException
import android.text.TextUtils
import android.util.Log
import availability.AvailabilityFlags
import availability.ConnectionStatus
import drawable.AnimatedDrawable
import room.ObserverEntry
import room.TableChangeTracker
import services.ClientConnection
import services.ConnectionCoordinator
import services.NotificationCancelTask
import services.SignInTask
import signin.SignOutHandler
import sqlite.SqlQuery
import tasks.TaskScheduler
import util.TaskLogging
import java.io.IOException
import java.util.logging.Level

/**
 * Runs one of several posted actions on [target]; [kind] selects which one.
 */
class DispatchRunnable(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {

    /**
     * Keeps taking and running tasks until the scheduler has none left. A failing task ends this
     * run by rethrowing, after the runner has been handed to the backend again.
     */
    private fun runTasks() {
        while (true) {
            val scheduler = target as TaskScheduler
            // The scheduler's monitor is held only while the next task is picked, not while it
            // runs. A null task ends the loop.
            val task = synchronized(scheduler) { scheduler.nextTask() } ?: return
            val queue = task.queue!!
            val loggingEnabled = TaskScheduler.logger.isLoggable(Level.FINE)
            // The -1 start is only a placeholder; elapsed time is computed only when logging is
            // enabled, and then startNs has been set.
            var startNs = -1L
            if (loggingEnabled) {
                startNs = System.nanoTime()
                TaskLogging.log(task, queue, "starting")
            }
            try {
                try {
                    TaskScheduler.runTask(scheduler, task)
                } catch (e: Throwable) {
                    // Hand this runner to the backend again before rethrowing.
                    scheduler.backend.execute(this)
                    // Because the runner was re-executed first, the tasks still queued keep being
                    // drained even though this thread leaves with the exception.
                    throw e
                }
            } catch (e: Throwable) {
                if (loggingEnabled) {
                    TaskLogging.log(
                        task,
                        queue,
                        "failed a run in " + TaskLogging.formatDuration(System.nanoTime() - startNs),
                    )
                }
                throw e
            }
            if (loggingEnabled) {
                TaskLogging.log(
                    task,
                    queue,
                    "finished run in " + TaskLogging.formatDuration(System.nanoTime() - startNs),
                )
            }
        }
    }

    /**
     * Takes the pending field and resets it in one synchronized block, so a concurrent post either
     * lands before the take or stays for the next run.
     */
    private fun postPendingValue() {
        val liveData = target as androidx.lifecycle.F_2
        val pendingValue = synchronized(liveData.a) {
            val value = liveData.f
            liveData.f = androidx.lifecycle.F_2.k_3
            value
        }
        // The value is handed on outside the lock.
        liveData.h(pendingValue)
    }

    /**
     * The listener is read and called while the registration's lock is held; a null listener means
     * nothing is called.
     */
    private fun notifyCanceled() {
        val registration = target as com.google.android.gms.tasks.o_2
        synchronized(registration.b) {
            val listener = registration.d as com.google.android.gms.tasks.b_2?
            listener?.a()
        }
    }

    private fun refreshInvalidation() {
        val tracker = target as TableChangeTracker
        val lock = tracker.database.closeLock.readLock()
        lock.lock()
        // Every early return inside this try still runs the finally block, so the read lock is
        // always released.
        val invalidatedTableIds: Set<Int> = try {
            if (!tracker.ensureInitialized()) {
                return
            }
            // The atomic compareAndSet lets only one concurrent caller clear the pending flag and
            // go on.
            if (!tracker.pendingRefresh.compareAndSet(true, false)) {
                return
            }
            if (tracker.database.openHelper().writableDatabase().inTransaction()) {
                return
            }
            val database = tracker.database.openHelper().writableDatabase()
            database.beginTransaction()
            try {
                val tableIds = readInvalidatedTableIds()
                // Marks the transaction successful so endTransaction commits the reset done by the
                // reset statement.
                database.setTransactionSuccessful()
                tableIds
            } finally {
                database.endTransaction()
            }
        } catch (e: IllegalStateException) {
            Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e)
            emptySet()
        } catch (e: SQLiteException) {
            Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e)
            emptySet()
        } finally {
            lock.unlock()
        }
        // Observers are notified after the close lock is released, under the observers' monitor;
        // every entry gets the same id set.
        if (invalidatedTableIds.isNotEmpty()) {
            synchronized(tracker.observers) {
                @Suppress("UNCHECKED_CAST")
                for (entry in tracker.observers as Iterable<Map.Entry<*, *>>) {
                    (entry.value as ObserverEntry).notifyTables(invalidatedTableIds)
                }
            }
        }
    }

    /** Reads the ids of the tables marked as invalidated and resets the marks when there are any. */
    fun readInvalidatedTableIds(): Set<Int> {
        // Each row's first column is taken as a table id. The reset statement runs only when at
        // least one id was found.
        val tracker = target as TableChangeTracker
        val invalidatedTableIds = buildSet {
            val cursor = tracker.database.query(
                SqlQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"),
                null,
            )
            cursor.use {
                while (it.moveToNext()) {
                    add(it.getInt(0))
                }
            }
        }
        if (invalidatedTableIds.isNotEmpty()) {
            checkNotNull(tracker.resetStatement)
            val statement = requireNotNull(tracker.resetStatement)
            statement.executeUpdateDelete()
        }
        return invalidatedTableIds
    }

    override fun run() {
        when (kind) {
            0 -> {
                // Force-release a wake lock that is still held when its timeout fires.
                val wakeLock = target as TimedWakeLock
                synchronized(wakeLock.lockObject) {
                    if (wakeLock.isHeld()) {
                        Log.e("WakeLock", "${wakeLock.tag} ** IS FORCE-RELEASED ON TIMEOUT **")
                        wakeLock.releaseAll()
                        // If the lock is still held after releaseAll, its count is forced to 1 so
                        // that one more release() brings it to zero.
                        if (wakeLock.isHeld()) {
                            wakeLock.acquireCount = 1
                            wakeLock.release()
                        }
                    }
                }
            }
            1 -> runTasks()
            // Only the two exact messages below are swallowed; any other IllegalStateException or
            // NullPointerException is rethrown.
            2 -> try {
                androidx.activity.m_2.e(target as androidx.activity.m_2)
            } catch (e: IllegalStateException) {
                if (!TextUtils.equals(e.message, "Can not perform this action after onSaveInstanceState")) {
                    throw e
                }
            } catch (e: NullPointerException) {
                if (!TextUtils.equals(
                        e.message,
                        "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference",
                    )
                ) {
                    throw e
                }
            }
            3 -> {
                val animationEnd = target as androidx.fragment.app.f_2
                animationEnd.a.endViewTransition(null)
                animationEnd.b.a()
            }
            4 -> {
                val dialogFragment = target as androidx.fragment.app.n_2
                dialogFragment.Y.onDismiss(dialogFragment.g0)
            }
            5 -> (target as androidx.fragment.app.I_2).y(true)
            6 -> postPendingValue()
            7 -> {
                val timeout = IOException("TIMEOUT")
                if ((target as com.google.android.gms.tasks.i_2).b(timeout)) {
                    Log.w("Rpc", "No response")
                }
            }
            8 -> notifyCanceled()
            9 -> {
                val drawable = target as AnimatedDrawable
                // invalidateSelf follows so the drawable is redrawn in its new animation state.
                drawable.animate(true)
                drawable.invalidateSelf()
            }
            10 -> refreshInvalidation()
            11 -> {
                val task = target as NotificationCancelTask
                val context = task.context
                // getAndSet(true) on the shared flag lets only the first such task cancel the
                // notification; later ones do nothing.
                if (!AvailabilityFlags.notificationCanceled.getAndSet(true)) {
                    try {
                        val notificationManager = context.getSystemService("notification") as NotificationManager?
                        notificationManager?.cancel(10436)
                    } catch (e: SecurityException) {
                        // Cancelling the notification is best effort.
                    }
                }
            }
            12 -> (target as ClientConnection).process()
            13 -> {
                val client = ((target as SignOutHandler).connection as ClientConnection).client
                client.disconnect(client.javaClass.name + " disconnecting because it was signed out.")
            }
            14 -> (target as SignInTask).callback.reportResult(ConnectionStatus(4))
            else -> {
                // The lock is taken before runLocked and released in finally, even when runLocked
                // throws.
                val coordinator = target as ConnectionCoordinator
                val lock = coordinator.lock
                lock.lock()
                try {
                    ConnectionCoordinator.runLocked(coordinator)
                } finally {
                    lock.unlock()
                }
            }
        }
    }
}
