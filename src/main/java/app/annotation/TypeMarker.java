/*
 * Declares a memberless type annotation kept at run time, and nests two memberless method
 * annotations, also kept at run time, so reflection can detect all three.
 */
package app.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface TypeMarker {
        @Target(ElementType.METHOD)
        @Retention(RetentionPolicy.RUNTIME)
        @interface MethodMarker {}

        @Target(ElementType.METHOD)
        @Retention(RetentionPolicy.RUNTIME)
        @interface MethodTag {}
}
