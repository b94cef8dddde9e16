package app.markers;

import g.e0_2;

/**
 * Declares no members; it serves only as a type tag.
 */
@e0_2
public interface ModuleMarker {
}
