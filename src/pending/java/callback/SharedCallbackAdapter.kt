/*
 * Implements many cache, connection and callback interfaces on one object whose behavior rests on
 * what delegate holds. Each working method casts delegate to the single type it needs, such as
 * GameRate, ConnectionCoordinator, ConnectionManager, BitmapStore, StateHolder, ThreadPoolExecutor
 * or ParcelableRequest, and a wrong type fails at that cast. The companion builds one shared
 * instance backed by GameRate, restoring and then refreshing it before it is published. The
 * connection callbacks change a coordinator's or manager's state under its lock, and the other
 * overrides return constants, do nothing or throw.
 */
package callback

import android.animation.Animator
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcel
import api.ApiClient
import api.ApiDescriptor
import api.Task
import app.adapter.BidMessage
import async.Request
import binder.BaseStub
import bindings.BindingCallback
import cache.BitmapStore
import cache.CacheKey
import cache.CacheValue
import cache.Loader
import connection.ConnectionCoordinator
import connection.ConnectionManager
import connection.ConnectionObserver
import connection.FocusClearAction
import connection.SlotNumberContent
import connection.StateCallback
import app.dispatch.DispatchRunnable
import events.EventHandler
import executor.ExecutorCallback
import flow.FlowAwait
import flow.StateStream
import graphics.BitmapSizes
import java.util.Collections
import java.util.concurrent.ThreadPoolExecutor
import kotlin.concurrent.withLock
import listener.Listener
import parcel.ParcelCompat
import remote.ConnectionEvents
import remote.ParcelableRequest
import remote.RemoteClient
import remote.ResultCallback
import service.ServiceApis
import service.ServiceClient
import service.ServiceStub
import state.StateHolder
import ui.screens.wins.StateStreamMapper

class SharedCallbackAdapter()
    : Loader,
        BindingCallback,
        Listener,
        EventHandler,
        com.google.firebase.encoders.a_2,
        ConnectionObserver,
        ConnectionEvents,
        FocusClearAction,
        ResultCallback,
        StateCallback,
        ExecutorCallback {

    /**
     * Only accept tolerates null here; with a null delegate every other casting method fails at
     * its cast.
     */
    @JvmField
    var delegate: Any? = null

    constructor(delegate: Any?) : this() {
        this.delegate = delegate
    }

    constructor(animator: Animator) : this() {
        delegate = null
    }

    /**
     * Holds this object's monitor and also the store's own lock while clearing, so the clear
     * cannot overlap with other code that holds that lock.
     */
    @Synchronized
    fun clearPreferences() {
        val store = delegate as GameRate
        val lock = store.lock
        lock.lock()
        try {
            store.preferences.edit().clear().apply()
        } finally {
            lock.unlock()
        }
    }

    /**
     * Hands the command straight to the delegate thread pool; nothing is queued or run here.
     */
    fun execute(command: DispatchRunnable) {
        (delegate as ThreadPoolExecutor).execute(command)
    }

    companion object {
        var instance: SharedCallbackAdapter? = null

        /**
         * Passes the application context, so GameRate.from never gets the caller's own context
         * through this path.
         */
        @Synchronized
        fun getInstance(context: Context): SharedCallbackAdapter =
            getInstanceForAppContext(context.applicationContext)

        @Synchronized
        fun getInstanceForAppContext(context: Context): SharedCallbackAdapter {
            // Creation is lazy and runs under the companion's monitor, so concurrent first calls
            // build only one adapter; if restore or refresh throws, instance stays null and the
            // next call starts over.
            if (instance == null) {
                val adapter = SharedCallbackAdapter()
                val provider = GameRate.from(context)
                adapter.delegate = provider
                // restore runs before refresh, and both finish before instance is assigned, so no
                // caller receives an unrestored provider.
                provider.restore()
                provider.refresh()
                instance = adapter
            }
            return instance!!
        }
    }

    /**
     * Always reports a cache miss, even though set still stores bitmaps in the BitmapStore.
     */
    override fun get(request: CacheKey): CacheValue? = null

    override fun trimMemory(errorCode: Int) = Unit

    override fun awaitValue(request: Request): Any? {
        val stream: StateStream = (delegate as StateHolder).flow
        // Wraps the holder's flow in StateStreamMapper and returns whatever FlowAwait.first yields
        // for the request.
        return FlowAwait.first(StateStreamMapper(stream, 1), request)
    }

    override fun onConnected(bundle: Bundle) {
        val r = delegate as ConnectionCoordinator
        // Writes CONNECTED and notifies within one hold of the coordinator's lock, the same
        // pattern onConnectionFailed uses with the failure message.
        r.lock.withLock {
            r.result = BidMessage.CONNECTED
            ConnectionCoordinator.notifyResult(r)
        }
    }

    override fun onConnectionReady(bundle: Bundle) = Unit

    override fun onApiFailure(
        bindingResult: BidMessage,
        message: ApiDescriptor,
        isRemoved: Boolean,
    ) = Unit

    override fun onPaused(errorCode: Int) = Unit

    override fun disconnectAll() {
        val r = delegate as ConnectionManager
        // Disconnects every client before clearing the owner's scopes; the unchecked cast assumes
        // every value in clients is an ApiClient.
        for (slot in r.clients.values as Collection<ApiClient>) slot.disconnect()
        r.owner.scopes = Collections.emptySet()
    }

    override fun onConnectionFailed(message: BidMessage) {
        val r = delegate as ConnectionCoordinator
        r.lock.withLock {
            r.result = message
            ConnectionCoordinator.notifyResult(r)
        }
    }

    override fun set(request: CacheKey, image: Bitmap, extras: Map<*, *>) {
        // The store receives the bitmap's allocation size together with the bitmap itself.
        val size = BitmapSizes.allocationSize(image)
        (delegate as BitmapStore).put(request, image, extras, size)
    }

    override fun startConnecting() {
        val r = delegate as ConnectionManager
        // Under the lock, the state is replaced by a fresh SlotNumberContent built from the
        // manager's own fields and begun, and only then are waiters on condition signalled.
        r.lock.withLock {
            r.state = SlotNumberContent(r, r.settings, r.apis, r.context, r.factory, r.lock, r.looper)
            r.state.begin()
            r.condition.signalAll()
        }
    }

    override fun accept(p0: Task, p1: com.google.android.gms.tasks.i_2) {
        val client: RemoteClient = p0 as ServiceClient
        val api: ApiDescriptor = ServiceApis.API
        val stub: BaseStub = client.getService() as ServiceStub
        // Builds the request as the interface token, then a presence flag: 1 followed by the
        // request's fields, or just 0 when delegate is null.
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(stub.descriptor)
        val flag = ParcelCompat.FLAG
        val auth1 = delegate as ParcelableRequest?
        if (auth1 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            auth1.writeToParcel(parcel, 0)
        }
        // The parcel is recycled whether or not transact throws, and p1 is reached only when
        // transact returns normally.
        try {
            stub.remote.transact(1, parcel, null, 1)
        } finally {
            parcel.recycle()
        }
        p1.a(null)
    }

    /**
     * Always reports ready, whatever delegate holds.
     */
    override fun isReady(): Boolean = true

    /**
     * Alternates between two outcomes: the first call sets suspended and informs the listener, and
     * the next call clears it and resumes. For example, calls with 2 and then 3 interrupt with 2
     * and resume with 3.
     */
    override fun onConnectionSuspended(result: Int) {
        val r = delegate as ConnectionCoordinator
        r.lock.withLock {
            if (r.suspended) {
                r.suspended = false
                ConnectionCoordinator.resumeAfterSuspension(r, result)
            } else {
                r.suspended = true
                r.listener.onInterrupted(result)
            }
        }
    }

    /**
     * Always throws, so no work can be queued through this object.
     */
    override fun enqueue(p0: com.google.android.gms.common.api.internal.a_2): com.google.android.gms.common.api.internal.a_2 {
        throw IllegalStateException("GoogleApiClient is not connected yet.")
    }
}
