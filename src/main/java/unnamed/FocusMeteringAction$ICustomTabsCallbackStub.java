/*
 * A collect implementation that hands its one stored value, fixed at construction, to the
 * collector's emit.
 */
package unnamed;

import kotlin.Unit;

public final class FocusMeteringAction$ICustomTabsCallbackStub implements ExposureState<Object> {
    private Object value;

    // Emits the single stored value.
    @Override
    public final Object collect(ExtendableBuilder<? super Object> extendableBuilder, shouldSetAeModeAlwaysFlash<?> continuation) {
        Object result = extendableBuilder.emit(this.value, continuation);
        // If emit returns the suspension marker, that same marker is passed back so the caller
        // suspends; any other result becomes Unit, meaning collection finished.
        return result == lambdacreateMonitorListener1androidxcameracamera2internalcompatworkaroundRequestMonitor.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public FocusMeteringAction$ICustomTabsCallbackStub(Object value) {
        this.value = value;
    }
}
