package app.markers;

import androidx.annotation.Keep;

/**
 * Has no members; types carry it only as a marker.
 */
@Keep
public interface ScopeMarker {
}
