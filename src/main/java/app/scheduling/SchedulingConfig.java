/*
 * Holds four dependencies in public final fields: an executor, an event store, a job scheduler and
 * a synchronization guard, each set once by the constructor.
 */
package app.scheduling;

import app.annotations.meta.MemberTarget;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import java.util.concurrent.Executor;

public class SchedulingConfig {
    public final Executor executor;
    public final EventStore persistence;
    public final JobScheduler uploader;
    public final SynchronizationGuard synchronizer;

    /**
     * The constructor only assigns its arguments and does no null checks, so a null passed in
     * stays null.
     */
    @MemberTarget
    public SchedulingConfig(Executor executor, EventStore persistenceStore, JobScheduler jobScheduler, SynchronizationGuard workSynchronizer) {
        this.executor = executor;
        this.persistence = persistenceStore;
        this.uploader = jobScheduler;
        this.synchronizer = workSynchronizer;
    }
}
