package unnamed;

import java.util.concurrent.ScheduledFuture;

/**
 * Combines ScheduledFuture and ValueFuture into one type without adding members.
 */
public interface ScheduledValue<V> extends ScheduledFuture<V>, ValueFuture<V>
{
}
