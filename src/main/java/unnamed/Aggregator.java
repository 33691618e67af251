/*
 * Declares id lookup, counting over a list of ids, and collecting aggregated records for a set of
 * strings.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public interface Aggregator {

    int lookup(long id);

    int count(List<Long> problems);

    List<AggregatedRecord> collect(Set<String> values);
}
