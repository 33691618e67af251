/*
 * Abstract closeable dispatcher that exposes the executor its work runs on.
 */
package unnamed

import java.io.Closeable
import java.util.concurrent.Executor

abstract class CameraRepository : DispatcherBase(), Closeable {

    abstract val executor: Executor

    /**
     * Subkey of DispatcherBase.Key; the safe cast maps any other element to null.
     */
    companion object Key : ContextElementKey<DispatcherBase, CameraRepository>(
        DispatcherBase.Key,
        { element -> element as? CameraRepository }
    )
}
