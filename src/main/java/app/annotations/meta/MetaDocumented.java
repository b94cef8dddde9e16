/*
 * Documented runtime-retained marker annotated with AnnotationTypeTarget; with no @Target, default
 * declaration targets apply.
 */
package app.annotations.meta;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@AnnotationTypeTarget
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface MetaDocumented {
}
