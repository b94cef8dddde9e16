package app.model;

/**
 * Writable form of TimedStop; starts at timestamp 0 with REASON_UNKNOWN.
 */
public final class MutableTimedStop {

    public long timestamp = 0;

    public StopReason reason = StopReason.REASON_UNKNOWN;
}
