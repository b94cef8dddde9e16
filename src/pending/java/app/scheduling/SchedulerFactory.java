package app.scheduling;

import android.content.Context;

import app.annotations.meta.ValueSupplier;

import app.runtime.RuntimeStore;

import app.inject.ComponentProvider;
import app.inject.ContextModule;

import app.upload.UploaderProvider;

import app.sync.WorkSynchronizer;

import app.work.JobInitializer;
import app.work.JobRegistrar;
import app.work.WorkInitializer;
import app.work.WorkRegistrar;

import com.google.android.datatransport.runtime.scheduling.persistence.d_2;
import com.google.android.datatransport.runtime.scheduling.persistence.e_2;

import java.util.concurrent.Executor;

/**
 * Builds a new Scheduler on every get() call. Each provider is asked again each time, so whether
 * instances are shared depends on those providers.
 */
public final class SchedulerFactory implements ComponentProvider {
    public final ContextModule contextModule;
    public final ValueSupplier runtimeProvider;
    public final ValueSupplier persistenceProvider;
    public final UploaderProvider uploaderProvider;
    public final ValueSupplier executorProvider;
    public final ValueSupplier workSynchronizerProvider;
    public final WorkInitializer workInitializer;
    public final JobInitializer jobInitializer;
    public final ValueSupplier eventStoreProvider;

    public SchedulerFactory(ContextModule contextModule, ValueSupplier runtimeProvider, ValueSupplier persistenceProvider, UploaderProvider uploaderProvider, ValueSupplier executorProvider, ValueSupplier workSynchronizerProvider, WorkInitializer workInitializer, JobInitializer jobInitializer, ValueSupplier eventStoreProvider) {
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

    @Override
    public final Object get() {
        // The context is read directly from the module's instance field, not from a provider, so
        // every Scheduler built here gets the same object.
        Context context = (Context) this.contextModule.instance;
        // Each supplier returns Object. A supplier bound to the wrong type fails at these casts
        // with a ClassCastException at runtime, not at compile time.
        RuntimeStore workInitializer = (RuntimeStore) this.runtimeProvider.get();
        e_2 workInitializer2 = (e_2) this.persistenceProvider.get();
        JobScheduler jobScheduler = (JobScheduler) this.uploaderProvider.get();
        Executor executor = (Executor) this.executorProvider.get();
        WorkSynchronizer workSynchronizer = (WorkSynchronizer) this.workSynchronizerProvider.get();
        // A fresh WorkRegistrar and JobRegistrar are made on every call, so no two Schedulers
        // share them.
        WorkRegistrar workRegistrar = new WorkRegistrar();
        JobRegistrar jobRegistrar = new JobRegistrar();
        d_2 eventStore = (d_2) this.eventStoreProvider.get();
        return new Scheduler(context, workInitializer, workInitializer2, jobScheduler, executor, workSynchronizer, workRegistrar, jobRegistrar, eventStore);
    }
}
