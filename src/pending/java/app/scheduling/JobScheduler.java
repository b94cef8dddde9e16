package app.scheduling;

import com.google.android.datatransport.runtime.u_2;

/**
 * Schedules work for a u_2 value and attempt count. Only scheduleNow takes a force flag.
 */
public interface JobScheduler {
    void schedule(u_2 context, int attempt);

    void scheduleNow(u_2 context, int attempt, boolean force);
}
