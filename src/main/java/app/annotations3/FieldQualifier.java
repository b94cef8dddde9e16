/*
 * A dependency-injection qualifier kept at runtime and allowed only on fields, so injection can
 * tell apart bindings of the same type.
 */
package app.annotations3;

import javax.inject.Qualifier;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
@Qualifier
public @interface FieldQualifier {
}
