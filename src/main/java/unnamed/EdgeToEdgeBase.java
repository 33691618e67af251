/*
 * Runtime type annotation naming two methods, defaulting to "with" and "build", for readers that
 * look them up by name.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(value = {ElementType.TYPE})
public @interface EdgeToEdgeBase {

    String withMethod() default "with";

    String buildMethod() default "build";

}
