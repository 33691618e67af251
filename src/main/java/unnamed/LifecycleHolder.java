/*
 * A standalone LifecycleOwner whose state is driven by hand. It begins in CREATED, onResume raises
 * it to RESUMED, and onStop lowers it back to CREATED. Observers added to the public registry see
 * those transitions.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class LifecycleHolder implements LifecycleOwner {

    public final LifecycleRegistry registry = new LifecycleRegistry(this);

    public LifecycleHolder() {
        registry.setCurrentState(Lifecycle.State.INITIALIZED);
        registry.setCurrentState(Lifecycle.State.CREATED);
    }


    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }

    public void onResume() {
        // Nothing in this class sets DESTROYED. This guard matters only if outside code moves the
        // public registry there.
        if (registry.getCurrentState() == Lifecycle.State.DESTROYED)return;
        // Repeated onResume calls return here and leave the state unchanged.
        if (registry.getCurrentState() == Lifecycle.State.RESUMED)return;
        registry.setCurrentState(Lifecycle.State.STARTED);
        registry.setCurrentState(Lifecycle.State.RESUMED);
    }

    public void onStop() {
        if (registry.getCurrentState() == Lifecycle.State.DESTROYED)return;
        // Only a STARTED or RESUMED holder is lowered; a CREATED holder is left as it is.
        if (registry.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            registry.setCurrentState(Lifecycle.State.CREATED);
        }
    }
}
