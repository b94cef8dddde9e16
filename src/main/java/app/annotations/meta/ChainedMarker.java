/*
 * Documented runtime-retained marker that itself carries AnnotationTypeMarker; with no @Target,
 * Java's default declaration targets apply.
 */
package app.annotations.meta;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@AnnotationTypeMarker
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ChainedMarker {
}
