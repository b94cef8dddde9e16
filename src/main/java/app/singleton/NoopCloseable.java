/*
 * Closeable whose close does nothing, shared through a single instance.
 */
package app.singleton;

import java.io.Closeable;

public final class NoopCloseable implements Closeable {
    public static final NoopCloseable INSTANCE = new NoopCloseable();

    @Override
    public final void close() {
    }
}
