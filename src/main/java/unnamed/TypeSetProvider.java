/*
 * Declares a provider that reports a set of reflective Type values.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Set;

public interface TypeSetProvider extends ProviderBase {
    Set<Type> getTypes();
}
