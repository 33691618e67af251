/*
 * Forwards screen-brightness setting changes to the owning stream handler: each change
 * notification passes the handler's current event sink to its onBrightnessChanged callback, and is
 * dropped while no sink is set.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

import io.flutter.plugin.common.EventChannel;

public final class BrightnessObserver extends ContentObserver {
    private BrightnessStreamHandler owner;
    
    BrightnessObserver(final BrightnessStreamHandler owner, final Handler handler) {
        super(handler);
        this.owner = owner;
    }
    
    @Override
    public final void onChange(final boolean b) {
        super.onChange(b);
        final EventChannel.EventSink sink = this.owner.eventSink;
        if (sink == null) {
            return;
        }
        this.owner.onBrightnessChanged.invoke(sink);
    }
}
