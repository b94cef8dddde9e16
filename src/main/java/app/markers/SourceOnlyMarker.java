/*
 * Annotation restricted to the library group that the compiler discards, so it never reaches class
 * files.
 */
package app.markers;

import androidx.annotation.RestrictTo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public @interface SourceOnlyMarker {
}
