/*
 * Runtime-visible annotation for types and fields that names a class and carries an enabled flag,
 * true by default.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.FIELD})
public @interface ConsentFlag {
    Class<?> value();
    boolean enabled() default true;
}
