package app.markers;

import g.e0_2;

/**
 * Empty interface; implementing it adds no methods to the implementor.
 */
@e0_2
public interface LifecycleMarker {
}
