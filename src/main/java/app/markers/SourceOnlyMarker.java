package app.markers;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Discarded by the compiler, so it never appears in class files or at runtime.
 */
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface SourceOnlyMarker {
}
