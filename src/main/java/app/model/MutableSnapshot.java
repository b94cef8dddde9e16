/*
 * Mutable snapshot fields: owner and details start null, label empty, and entries is an empty list
 * whose reference is final.
 */
package app.model;

import java.util.ArrayList;

public final class MutableSnapshot {

    public Span owner = null;

    public final ArrayList entries = new ArrayList();

    public DetailsHolder details = null;

    public String label = "";
}
