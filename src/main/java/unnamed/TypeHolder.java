/*
 * Declares a single accessor that exposes a reflective Type held by implementers.
 */
package unnamed;

import java.lang.reflect.Type;

public interface TypeHolder {

    Type getType();
}
