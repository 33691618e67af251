/*
 * Declares a type-level annotation kept at runtime, so its element values can be read by
 * reflection; every element has a default, so a bare usage is legal.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface JsBridgeClass {
    Class<?>[] classes() default {};

    String[] methods() default {};

    String[] names() default {};

    String[] aliases() default {};

    Class<? extends BridgeInterceptor>[] interceptors() default {};

    // These Class elements default to Void.class rather than null, because annotation elements
    // cannot be null.
    Class<?> host() default Void.class;

    Class<?> target() default Void.class;

    Class<?> handler() default Void.class;

    Class<?> parser() default Void.class;

    Class<? extends BridgeImplementation.Default> implementation() default BridgeImplementation.Default.class;

    boolean threadSafe() default true;

    boolean sync() default false;

    boolean enabled() default true;

    String value() default "";

    BridgeMode mode() default BridgeMode.NeverUseThisValueExceptDefaultValue;

    Entry[] entries() default {};

    String name() default "";

    Report[] reports() default {};
}
