/*
 * EventTracker that forwards each event to the dispatcher, wrapped so that its properties gain the
 * "csproduct" entry.
 */
package unnamed;

public final class ToggleButtonWrapper implements EventTracker {
    private final EventDispatcher delegate;

    @Injectable
    public ToggleButtonWrapper(EventDispatcher delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public void track(AnalyticsEvent fragment) {
        this.delegate.dispatch(new ToggleButtonWrapper$CsProductFragment(fragment));
        fragment.eventName();
    }
}
