/*
 * Declares one operation that dispatches a list of task results for a request.
 */
package unnamed;

import java.util.List;

public interface Dispatcher {
    void dispatch(List<TaskResult> result, DispatchRequest parent);
}
