/*
 * Captures a listener list, a listener, a key and an event id so that EventRegistry.notifyListener
 * can run later with the list, listener and id.
 */
package unnamed;

import java.util.List;

public final class EventRunnable implements Runnable {
    private List listeners;
    private EventRegistry.Listener listener;
    private String key;
    private int eventId;

    @Override
    public final void run() {
        EventRegistry.notifyListener(listeners, listener, eventId);
    }

    public EventRunnable(List list, EventRegistry.Listener listener, String str, int i) {
        listeners = list;
        this.listener = listener;
        key = str;
        eventId = i;
    }
}
