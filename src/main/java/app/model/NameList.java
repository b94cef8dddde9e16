/*
 * Immutable name plus raw item list; final fixes only the references, because the constructor
 * keeps the caller's list uncopied and accepts nulls.
 */
package app.model;

import java.util.Collections;
import java.util.List;

public final class NameList {

    public NameList(
            String name,
            List items
    ) {
        this.name = name;
        this.items = items;
    }

    public final String name;

    public final List items;

    static {
        Collections.unmodifiableList(new MutableNameList().items);
    }

    public static final int NO_VALUE = 0;
}
