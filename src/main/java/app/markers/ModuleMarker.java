package app.markers;

import androidx.annotation.Keep;

/**
 * Declares no members; it serves only as a type tag.
 */
@Keep
public interface ModuleMarker {
}
