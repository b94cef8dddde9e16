package app.markers;

import androidx.annotation.Keep;

/**
 * Empty interface; implementing it adds no methods to the implementor.
 */
@Keep
public interface LifecycleMarker {
}
