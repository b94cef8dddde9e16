/*
 * Mutable timestamp and drop Reason, defaulting to zero and REASON_UNKNOWN.
 */
package app.model;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason;

public final class MutableTimedStop {

    public long timestamp = 0;

    public Reason reason = Reason.REASON_UNKNOWN;
}
