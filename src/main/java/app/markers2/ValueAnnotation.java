/*
 * Marker annotation with no members, allowed on parameters, methods and fields; without @Retention
 * it is kept only in class files.
 */
package app.markers2;

import app.annotations.meta.AnnotationTypeTarget;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@AnnotationTypeTarget
@Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
public @interface ValueAnnotation {}
