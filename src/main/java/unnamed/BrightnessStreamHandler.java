/*
 * Streams screen-brightness changes over a Flutter event channel by keeping one settings observer
 * registered between onListen and onCancel; the observer calls onBrightnessChanged with the
 * current sink on each change.
 */
package unnamed;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import io.flutter.plugin.common.EventChannel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BrightnessStreamHandler extends EventSinkHolder {
    private final Context context;
    private final Function1<EventChannel.EventSink, Unit> pendingCallback;
    final Function1<EventChannel.EventSink, Unit> onBrightnessChanged;
    private final ContentObserver observer;

    public BrightnessStreamHandler(final Context context, final Function1<? super EventChannel.EventSink, Unit> onBrightnessChanged) {
        this.context = context;
        this.pendingCallback = null;
        this.onBrightnessChanged = (Function1<EventChannel.EventSink, Unit>)onBrightnessChanged;
        // The handler is bound to the main looper, so change callbacks and the sink call they
        // trigger run on the main thread.
        this.observer = (ContentObserver)new BrightnessObserver(this, new Handler(Looper.getMainLooper()));
    }

    @Override
    public final void onListen(final Object o, final EventChannel.EventSink sink) {
        super.onListen(o, sink);
        // Watches only the exact screen_brightness settings URI, not its descendants, with the
        // same observer instance that onCancel later unregisters.
        this.context.getContentResolver().registerContentObserver(Settings.System.getUriFor("screen_brightness"), false, this.observer);
        final EventChannel.EventSink currentSink = this.eventSink;
    }

    @Override
    public final void onCancel(final Object o) {
        super.onCancel(o);
        this.context.getContentResolver().unregisterContentObserver(this.observer);
    }
}
