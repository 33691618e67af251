/*
 * Runtime annotation whose elements all have defaults, so it can be applied bare: input and output
 * default to true, direct and flatten to false, strings to empty, arrays to empty, order to 0, and
 * both handler classes to Void.class.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Options attached to an annotated method, field or parameter.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.FIELD, ElementType.PARAMETER})
public @interface EdgeToEdgeApi30 {

    String key() default "";

    int order() default 0;

    String description() default "";

    boolean output() default true;

    OutputOption[] outputOptions() default {};

    String pattern() default "";

    Class<?> outputHandler() default Void.class;

    Class<?> inputHandler() default Void.class;

    String fallbackValue() default "";

    boolean direct() default false;

    InputOption[] inputOptions() default {};

    boolean input() default true;

    String[] aliases() default {};

    boolean flatten() default false;

}
