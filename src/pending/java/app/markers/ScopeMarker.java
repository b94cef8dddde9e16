package app.markers;

import g.e0_2;

/**
 * Has no members; types carry it only as a marker.
 */
@e0_2
public interface ScopeMarker {
}
