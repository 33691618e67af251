/*
 * Functional interface that accepts a list of ActivityResultCaller objects, usable as a lambda.
 */
package unnamed;

import java.util.List;

@FunctionalInterface
public interface ResultListConsumer {
    void accept(List<ActivityResultCaller> list);
}
