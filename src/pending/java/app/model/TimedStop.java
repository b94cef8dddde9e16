package app.model;

/**
 * Immutable pair; neither timestamp nor reason is checked, so null passes.
 */
public final class TimedStop {

    public TimedStop(
            long timestamp,
            StopReason reason
    ) {
        this.timestamp = timestamp;
        this.reason = reason;
    }

    public final long timestamp;

    public final StopReason reason;

    static {
        new MutableTimedStop();

    }

    public static final int NO_VALUE = 0;
}
