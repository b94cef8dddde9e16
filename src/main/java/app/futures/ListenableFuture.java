package app.futures;

import java.util.concurrent.Future;

/**
 * Represents a value what will be available in a future.
 */
public interface ListenableFuture<V> extends Future<V> {
}
