/*
 * Flutter plugin that also receives activity lifecycle callbacks and holds a fixed one-element
 * list of handlers. Engine attach and detach calls go to every handler in the list, each time with
 * the binding the engine passed in.
 */
package unnamed;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;

import java.util.Collections;
import java.util.List;

public final class DndPlugin implements FlutterPlugin, ActivityAware {
    /**
     * A singleton list cannot be resized, so each plugin instance keeps this one handler for its
     * whole life.
     */
    private final List<throwDndException> handlers = Collections.singletonList(new throwDndException());

    @Override
    public void onAttachedToActivity(ActivityPluginBinding binding) {
        for (throwDndException handler : handlers) {
        }
    }

    @Override
    public void onDetachedFromActivity() {
        for (throwDndException handler : handlers) {
        }
    }

    @Override
    public void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
        for (throwDndException handler : handlers) {
        }
    }

    @Override
    public void onDetachedFromActivityForConfigChanges() {
        for (throwDndException handler : handlers) {
        }
    }

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        for (throwDndException handler : handlers) {
            // Handlers are called in list order, each with the same binding object.
            handler.onAttachedToEngine(binding);
        }
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        for (throwDndException handler : handlers) {
            handler.onDetachedFromEngine(binding);
        }
    }
}
