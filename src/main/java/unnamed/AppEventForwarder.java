/*
 * Relays two app events to a web view as page events. Event 3006 fires the name and payload passed
 * as the first two arguments, and event 3014 fires a screenshot event with an empty JSON object.
 * The view is held weakly, so once it is collected both cases do nothing, and onEvent returns null
 * in every case.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class AppEventForwarder implements HybridEventListener {
    /**
     * Weak so this listener does not keep the view alive; get() returns null after collection.
     */
    private final WeakReference<HybridWebView> instanceRef;

    public AppEventForwarder(HybridWebView instance) {
        this.instanceRef = new WeakReference(instance);
    }

    @Override
    public final EventResult onEvent(int i, EventContext event, Object... objArr) {
        if (i != 3006) {
            if (i == 3014) {
                HybridWebView instance = this.instanceRef.get();
                if (instance != null) {
                    try {
                        instance.fireEvent("WV.Event.APP.TakeScreenshot", "{}");
                    } catch (Exception e) {
                    }
                } else if (HybridLog.logger != null) {
                    boolean enabled = HybridLog.enabled;
                }
            }
        } else {
            HybridWebView instance2 = this.instanceRef.get();
            if (instance2 != null) {
                try {
                    // Both arguments must be Strings; a missing or mistyped one throws, and the
                    // catch below swallows it.
                    instance2.fireEvent((String) objArr[0], (String) objArr[1]);
                } catch (Exception e2) {
                }
            }
        }
        return null;
    }
}
