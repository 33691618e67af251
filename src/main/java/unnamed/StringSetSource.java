package unnamed;

import java.util.Set;

/**
 * Contract for any object that hands out a set of strings.
 */
public interface StringSetSource {
    Set<String> getStringSet();
}
