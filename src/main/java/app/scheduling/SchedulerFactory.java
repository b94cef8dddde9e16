/*
 * Builds a new datatransport Uploader each time get() is called, from dependencies supplied by the
 * injected providers. The constructor only stores the providers. Work happens in get(), which
 * reads each provider once, casts its value to the type the Uploader constructor expects, creates
 * fresh wall-time and uptime clocks, and passes everything on positionally. No result is cached,
 * so two calls give two separate Uploader objects that share whatever the providers return.
 */
package app.scheduling;

import android.content.Context;

import app.annotations.meta.ValueSupplier;

import com.google.android.datatransport.runtime.backends.BackendRegistry;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.dagger.internal.InstanceFactory;

import javax.inject.Provider;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import com.google.android.datatransport.runtime.time.TimeModule_UptimeClockFactory;
import com.google.android.datatransport.runtime.time.UptimeClock;
import com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory;
import com.google.android.datatransport.runtime.time.WallTimeClock;

import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

import java.util.concurrent.Executor;

public final class SchedulerFactory implements Factory {
    /**
     * Supplies the Android Context, which becomes the Uploader's first argument.
     */
    public final InstanceFactory contextModule;
    public final ValueSupplier runtimeProvider;
    public final ValueSupplier persistenceProvider;
    /**
     * A plain Provider rather than a ValueSupplier; despite the field name, get() casts its value
     * to WorkScheduler.
     */
    public final Provider uploaderProvider;
    public final ValueSupplier executorProvider;
    public final ValueSupplier workSynchronizerProvider;
    public final TimeModule_EventClockFactory workInitializer;
    public final TimeModule_UptimeClockFactory jobInitializer;
    public final ValueSupplier eventStoreProvider;

    public SchedulerFactory(InstanceFactory contextModule, ValueSupplier runtimeProvider, ValueSupplier persistenceProvider, Provider uploaderProvider, ValueSupplier executorProvider, ValueSupplier workSynchronizerProvider, TimeModule_EventClockFactory workInitializer, TimeModule_UptimeClockFactory jobInitializer, ValueSupplier eventStoreProvider) {
        this.contextModule = contextModule;
        this.runtimeProvider = runtimeProvider;
        this.persistenceProvider = persistenceProvider;
        this.uploaderProvider = uploaderProvider;
        this.executorProvider = executorProvider;
        this.workSynchronizerProvider = workSynchronizerProvider;
        this.workInitializer = workInitializer;
        this.jobInitializer = jobInitializer;
        this.eventStoreProvider = eventStoreProvider;
    }

    /**
     * Each cast throws ClassCastException if a provider yields another type. The reads run in the
     * same order as the Uploader's parameters, so every provider is asked exactly once per call.
     */
    @Override
    public final Object get() {
        Context context = (Context) this.contextModule.get();
        BackendRegistry workInitializer = (BackendRegistry) this.runtimeProvider.get();
        EventStore workInitializer2 = (EventStore) this.persistenceProvider.get();
        WorkScheduler jobScheduler = (WorkScheduler) this.uploaderProvider.get();
        Executor executor = (Executor) this.executorProvider.get();
        SynchronizationGuard workSynchronizer = (SynchronizationGuard) this.workSynchronizerProvider.get();
        // Each Uploader gets its own newly constructed clock objects; nothing is shared between
        // calls.
        WallTimeClock workRegistrar = new WallTimeClock();
        UptimeClock jobRegistrar = new UptimeClock();
        ClientHealthMetricsStore eventStore = (ClientHealthMetricsStore) this.eventStoreProvider.get();
        // Arguments are positional: context, backend registry, event store, work scheduler,
        // executor, guard, the two clocks, then the health-metrics store.
        return new Uploader(context, workInitializer, workInitializer2, jobScheduler, executor, workSynchronizer, workRegistrar, jobRegistrar, eventStore);
    }
}
