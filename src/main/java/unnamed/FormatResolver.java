/*
 * Looks up an output format for a value and config and returns it when found. When lookup yields
 * null it reports the value's class name with the expected fallback class, then throws
 * KotlinNothingValueException, so it never returns null.
 */
package unnamed;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class FormatResolver {

    public static final <T> OutputFormat<T> resolve(FormatLookup<T> lookupFormat, CaptureConfig config, T type) {

        OutputFormat<T> format = lookupFormat.find(config, type);
        if(format != null) {
            return format;
        } else {
            KClass invalidForm = Reflection.getOrCreateKotlinClass(type.getClass());
            KClass<T> validForm = lookupFormat.fallback();
            String simpleName = invalidForm.getSimpleName();

            ErrorReporter.report(simpleName == null ? String.valueOf(invalidForm) : simpleName, validForm);
            throw new KotlinNothingValueException();
        }
    }

}
