/*
 * Empty marker interface restricted to the library group prefix.
 */
package app.markers;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface ModuleMarker {
}
