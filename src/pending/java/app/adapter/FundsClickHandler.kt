/*
 * Adapts one held object to many callback, converter and provider interfaces. Every method casts
 * target to the type its interface needs and then forwards to it or acts on its fields, so an
 * instance works only through the interfaces that match what was passed in. The connection
 * callbacks share the lock of an ItemContentLambda target, record a result and then have it
 * recheck both connections. The companion object keeps one process-wide instance built from an
 * application context. It also checks package signatures against the certificate list in
 * BGBuilder.
 */
package app.adapter

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Bundle
import android.util.Log
import androidx.activity.result.b_2
import androidx.activity.result.c_2
import androidx.fragment.app.I_2
import androidx.fragment.app.K_2
import androidx.fragment.app.n_2
import androidx.fragment.app.t_2
import androidx.lifecycle.J_2
import androidx.lifecycle.b0_2
import androidx.lifecycle.f0_2
import androidx.lifecycle.w_2
import api.ClientHolder
import api.ConnectionEventsListener
import api.ConnectionReporter
import api.ItemContentLambda
import callbacks.HostCallback
import client.BaseConnectionCallbacks
import client.BaseConnectionFailedListener
import client.ComposeDefaultsHolder
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.dorvatec.sattamatka.RetainedComponentImpl
import contexts.ContextUtils
import datastore.DataSourceHolder
import flows.DashboardData
import http.DashboardUiState
import retained.ExtrasHolder
import retained.RetainedComponentEntryPoint
import retained.RetainedComponentViewModel
import retrofit2.Converter
import viewmodel.ModelExtras
import java.util.Optional
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicInteger

/**
 * target is cast on every call, so a mismatch between it and the interface in use shows up as a
 * ClassCastException at that call.
 */
class FundsClickHandler(@JvmField var target: Any?) : DataSourceHolder, J_2<w_2>, c_2<b_2>,
    OnCompleteListener<Any>, BaseConnectionCallbacks, ConnectionEventsListener, BaseConnectionFailedListener,
    Converter<DashboardUiState, Optional<Any>>, HostCallback, f0_2 {

    /**
     * The no-argument form uses a counter starting at 0 as the target.
     */
    constructor() : this(AtomicInteger(0))

    /**
     * The Int argument is ignored and target starts out null, so any forwarding method throws on
     * its cast until target is assigned.
     */
    constructor(unused: Int) : this(null)

    fun isConnected(): Boolean {
        val client = (this.target as ClientHolder).client
        // A missing client counts as not connected instead of failing.
        return client != null && client.isConnected()
    }

    fun notifyFragments() {
        (this.target as t_2).d.K()
    }

    fun reportConnectionResult(result: ConnectionStatus) {
        (this.target as ConnectionReporter).reportResult(result)
    }

    override val data: DashboardData
        get() = (this.target as DataSourceHolder).data

    override suspend fun updateData(transform: suspend (Any?) -> Any?): Any? {
        return (this.target as DataSourceHolder).updateData { transform(it) }
    }

    /**
     * Only a non-null argument triggers the check, and it throws only when the target's c0 flag is
     * set.
     */
    override fun h(o: w_2?) {
        if (o != null) {
            val dialogFragment = this.target as n_2
            if (dialogFragment.c0) {
                throw IllegalStateException(
                    "Fragment $dialogFragment did not return a View from onCreateView() or this was called before onCreateView()."
                )
            }
        }
    }

    override fun b(result: b_2) {
        val fragmentManager = this.target as I_2
        // Results are matched to requests first in, first out: the oldest pending entry is removed
        // whether or not its fragment is still found.
        val info = fragmentManager.D.pollFirst() as K_2?
        if (info == null) {
            Log.w("FragmentManager", "No Activities were started for result for $this")
        } else {
            val store = fragmentManager.c
            val who = info.a
            val fragment = store.c(who)
            if (fragment == null) {
                Log.w("FragmentManager", "Activity result delivered for unknown Fragment $who")
            } else {
                val resultCode = result.a
                fragment.s(info.b, resultCode, result.b)
            }
        }
    }

    /**
     * Builds a fresh retained component on each call from the application's entry point and wraps
     * it together with the supplied extras. The result is cast to T without being checked against
     * c.
     */
    override fun <T : b0_2> c(c: Class<T>, extras: ModelExtras): T {
        val holder = ExtrasHolder()
        holder.extras = extras
        val hiltFlag = dagger.hilt.android.d_2.a
        val builder = (dagger.hilt.c_2.a(
            RetainedComponentEntryPoint::class.java,
            ContextUtils.getApplication((this.target as androidx.activity.m_2).applicationContext)
        ) as RetainedComponentEntryPoint).retainedComponentBuilder()
        val component = RetainedComponentImpl(builder.singletonComponent)
        return RetainedComponentViewModel(component, holder) as T
    }

    override fun onConnected(connectionHint: Bundle?) {
        val client = this.target as ItemContentLambda
        val lock = client.lock
        lock.lock()
        try {
            // A first hint is stored as given. A later one is merged into the stored Bundle, with
            // its keys overwriting old ones, and a null hint leaves the stored one untouched.
            val existing = client.connectionHint
            if (existing == null) {
                client.connectionHint = connectionHint
            } else if (connectionHint != null) {
                existing.putAll(connectionHint)
            }
            client.firstResult = ConnectionStatus.SUCCESS
            // Runs while the lock is still held, after firstResult has been updated.
            ItemContentLambda.checkConnections(client)
        } finally {
            lock.unlock()
        }
    }

    override fun onConnectionFailed(result: ConnectionStatus) {
        val client = this.target as ItemContentLambda
        val lock = client.lock
        lock.lock()
        try {
            // A failure overwrites any earlier firstResult, including a prior success.
            client.firstResult = result
            ItemContentLambda.checkConnections(client)
        } finally {
            lock.unlock()
        }
    }

    override fun onConnectionSuspended(cause: Int) {
        val client = this.target as ItemContentLambda
        val lock = client.lock
        lock.lock()
        try {
            // Forward the suspension once while the other connection is still up
            if (!client.suspensionForwarded) {
                val other = client.secondResult
                // Example: with secondResult successful and the flag clear, the first suspension
                // goes only to client.callbacks and sets the flag. The next suspension finds the
                // flag set, clears it and goes through notifyConnectionSuspended.
                if (other != null && other.isSuccess()) {
                    client.suspensionForwarded = true
                    client.callbacks.notifySuspended(cause)
                    // Returning here still runs the finally block, so the lock is released.
                    return
                }
            }
            client.suspensionForwarded = false
            ItemContentLambda.notifyConnectionSuspended(client, cause)
        } finally {
            lock.unlock()
        }
    }

    override fun convert(value: DashboardUiState): Optional<Any> {
        // A null conversion result becomes an empty Optional instead of null.
        return Optional.ofNullable((this.target as Converter<DashboardUiState, Any>).convert(value))
    }

    /**
     * Counts down whatever the task's outcome, so a waiting thread is released on failure or
     * cancellation too.
     */
    override fun onComplete(task: Task<Any>) {
        (this.target as CountDownLatch).countDown()
    }

    companion object {
        @JvmField
        var instance: FundsClickHandler? = null

        @JvmStatic
        fun getInstance(activity: Context): FundsClickHandler? {
            ComposeDefaultsHolder.checkNotNull(activity)
            synchronized(FundsClickHandler::class.java) {
                if (instance == null) {
                    BetGridItemsLambda.initialize(activity)
                    instance = FundsClickHandler(activity.applicationContext)
                }
            }
            return instance
        }

        @JvmStatic
        fun matchesSignature(packageInfo: PackageInfo, vararg allowedSignatures: LoginState): LoginState? {
            val signatures = packageInfo.signatures
            if (signatures == null) {
                return null
            }
            // Zero signatures also take this path, so only a package with exactly one signature
            // can match.
            if (signatures.size != 1) {
                Log.w("GoogleSignatureVerifier", "Package has more than one signature.")
                return null
            }

            // Matching uses equals on LoginState values, and the first matching allowed entry is
            // returned rather than the computed one.
            val loginState: LoginState = ReferralStepsKt(packageInfo.signatures!![0].toByteArray())
            for (allowedSignature in allowedSignatures) {
                if (allowedSignature == loginState) {
                    return allowedSignature
                }
            }
            return null
        }

        @JvmStatic
        fun isTrustedPackage(packageInfo: PackageInfo?, verifyWithRestrictedSet: Boolean): Boolean {
            var packageInfo = packageInfo
            var useRestrictedCheck = verifyWithRestrictedSet
            // When restricted checking is requested, Play Store and Play services packages keep it
            // only if either system flag is set; any other package keeps it unchanged.
            if (useRestrictedCheck) {
                if (packageInfo == null) {
                    packageInfo = null
                } else {
                    // Play Store and Play services are checked against the full set only when installed as system apps
                    if ("com.android.vending" == packageInfo.packageName || "com.google.android.gms" == packageInfo.packageName) {
                        val applicationInfo = packageInfo.applicationInfo
                        useRestrictedCheck = applicationInfo != null && (applicationInfo.flags and (ApplicationInfo.FLAG_SYSTEM or ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) != 0
                    }
                }
            }
            // A null package or a missing signature array is rejected before any comparison.
            return if (packageInfo == null || packageInfo.signatures == null) {
                false
            } else if (matchesSignature(
                    packageInfo,
                    *(if (useRestrictedCheck) BGBuilder.certificates else arrayOf(BGBuilder.certificates[0]))
                ) != null
            ) {
                true
            } else {
                false
            }
        }
    }
}
