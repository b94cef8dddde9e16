package app.markers;

import g.e0_2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Discarded by the compiler, so it never appears in class files or at runtime.
 */
@Retention(RetentionPolicy.SOURCE)
@e0_2
public @interface SourceOnlyMarker {
}
