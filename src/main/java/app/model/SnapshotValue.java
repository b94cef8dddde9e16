/*
 * Immutable snapshot of an owning Span, an entry list, a DetailsHolder and a label. The
 * constructor stores each argument as given, with no null checks, and keeps the caller's list
 * uncopied, so later changes to that list stay visible through entries.
 */
package app.model;

import java.util.Collections;
import java.util.List;

public final class SnapshotValue {

    public SnapshotValue(
            Span owner,
            List entries,
            DetailsHolder details,
            String label
    ) {
        this.owner = owner;
        this.entries = entries;
        this.details = details;
        this.label = label;
    }

    public final Span owner;

    public final List entries;

    public final DetailsHolder details;

    public final String label;

    static {
        Collections.unmodifiableList(new MutableSnapshot().entries);
    }

    public static final int NO_VALUE = 0;
}
