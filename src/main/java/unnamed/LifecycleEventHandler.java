/*
 * Contract for a suspend-style handler that receives a Lifecycle.Event together with the caller's
 * continuation.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import kotlin.Unit;

public interface LifecycleEventHandler {
    Object onLifecycleEvent(Lifecycle.Event event, CoroutineContinuation<? super Unit> continuation);
}
