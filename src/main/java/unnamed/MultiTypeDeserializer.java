/*
 * A Deserializer that also reports the set of types it can handle.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Set;

public interface MultiTypeDeserializer extends Deserializer {
    Set<Type> supportedTypes();
}
