/*
 * Computes a value lazily from the Function0 in a and keeps it in the volatile field b, treating
 * g0_2.a as the not-yet-computed marker. getValue runs the initializer while b still holds that
 * marker, then publishes through the static updater c with compare-and-set. Two threads can both
 * run the initializer, but only one result is stored and every caller returns it. isInitialized
 * and toString only compare b with the marker.
 */
package V3;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class Q_2 implements kotlin.Lazy, Serializable {
    public static final AtomicReferenceFieldUpdater c;
    public volatile kotlin.jvm.functions.Function0 a;
    public volatile Object b;

    static {
        new P_2(0);
        c = AtomicReferenceFieldUpdater.newUpdater(Q_2.class, Object.class, "b");
    }

    @Override
    public final Object getValue() {
        Object value = this.b;
        g0_2 uninitialized = g0_2.a;
        if (value != uninitialized) {
            return value;
        }
        kotlin.jvm.functions.Function0 initializer = a;
        if (initializer != null) {
            Object newValue = initializer.invoke();
            AtomicReferenceFieldUpdater updater = Q_2.c;
            // Only the first thread to publish its value wins; the others read the published one.
            do {
                if (updater.compareAndSet(this, uninitialized, newValue)) {
                    // Clearing a after a successful publish drops the initializer so it is not run
                    // or held again.
                    a = null;
                    return newValue;
                }
            } while (updater.get(this) == uninitialized);
        }
        // If a is already null while b still holds the marker, the marker itself is returned.
        return this.b;
    }

    @Override
    public final boolean isInitialized() {
        return this.b != g0_2.a;
    }

    @Override
    public final String toString() {
        return b != g0_2.a ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
