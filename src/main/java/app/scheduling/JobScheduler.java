/*
 * Schedules work for a transport context at a given attempt count; scheduleNow adds a force flag.
 */
package app.scheduling;

import com.google.android.datatransport.runtime.TransportContext;

public interface JobScheduler {
    void schedule(TransportContext context, int attempt);

    void scheduleNow(TransportContext context, int attempt, boolean force);
}
