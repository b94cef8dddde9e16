/*
 * Immutable timestamp paired with a LogEventDropped Reason; the constructor keeps a null reason as
 * null, unlike MutableTimedStop, whose reason starts as REASON_UNKNOWN.
 */
package app.model;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason;

public final class TimedStop {

    public TimedStop(
            long timestamp,
            Reason reason
    ) {
        this.timestamp = timestamp;
        this.reason = reason;
    }

    public final long timestamp;

    public final Reason reason;

    static {
        new MutableTimedStop();

    }

    public static final int NO_VALUE = 0;
}
