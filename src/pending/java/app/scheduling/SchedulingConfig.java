package app.scheduling;

import app.annotations.meta.MemberTarget;

import app.sync.WorkSynchronizer;

import com.google.android.datatransport.runtime.scheduling.persistence.e_2;

import java.util.concurrent.Executor;

/**
 * Holds the executor, persistence store, uploader and synchronizer. The constructor stores the
 * references as given, with no copying and no null checks.
 */
public class SchedulingConfig {
    public final Executor executor;
    public final e_2 persistence;
    public final JobScheduler uploader;
    public final WorkSynchronizer synchronizer;

    @MemberTarget
    public SchedulingConfig(Executor executor, e_2 persistenceStore, JobScheduler jobScheduler, WorkSynchronizer workSynchronizer) {
        this.executor = executor;
        this.persistence = persistenceStore;
        this.uploader = jobScheduler;
        this.synchronizer = workSynchronizer;
    }
}
