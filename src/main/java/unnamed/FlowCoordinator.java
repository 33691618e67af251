/*
 * Holds eight collaborators, one of them a dagger Lazy, and implements the two createImageView
 * operations by forwarding. asInterface hands a string and two callbacks to the getGapSize binder,
 * and valueOf calls asBinder on the setArrowHeadLength dependency. No state is kept beyond the
 * constructor's references.
 */
package unnamed;

import dagger.Lazy;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FlowCoordinator implements createImageView {
    private final setGapSize setting;
    private final getColor color;
    private final ResourcesFlusher flusher;
    private final Lazy<Object> lazyValue;
    private final getGapSize binder;
    private final WindowDecorActionBarTabImpl impl;
    private final isTitleOptional optional;
    private final setArrowHeadLength arrowHead;

    @isItelW6004
    public FlowCoordinator(setGapSize setting, getColor color, ResourcesFlusher flusher, Lazy<Object> lazyValue, getGapSize binder, WindowDecorActionBarTabImpl impl, isTitleOptional optional, setArrowHeadLength arrowHead) {
        this.setting = setting;
        this.color = color;
        this.flusher = flusher;
        this.lazyValue = lazyValue;
        this.binder = binder;
        this.impl = impl;
        this.optional = optional;
        this.arrowHead = arrowHead;
    }

    @Override
    public final void asInterface(String string, Function1<? super createViewByPrefix, Unit> function1, Function1<? super createViewFromTag, Unit> function12) {
        // Both callbacks pass through unchanged; when and whether they run is decided by binder.
        this.binder.asBinder(string, function1, function12);
    }

    @Override
    public final void valueOf() {
        this.arrowHead.asBinder();
    }
}
