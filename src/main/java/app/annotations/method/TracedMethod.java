/*
 * Documented marker for methods only, retained at runtime and meta-annotated with the MapKey type
 * from the datatransport runtime's dagger package.
 */
package app.annotations.method;

import com.google.android.datatransport.runtime.dagger.MapKey;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@MapKey
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface TracedMethod {
}
