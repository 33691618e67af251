/*
 * Groups two Flutter plugins behind one FlutterPlugin and forwards attach and detach to each in
 * array order. Both plugins take their coroutine scope from one lazy holder, built on the default
 * dispatcher with a new Job. On detach, that scope is passed to TaskScopes.cancel before the
 * plugins are told.
 */
package unnamed;

import android.content.Context;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

public final class PluginHolder implements FlutterPlugin {
    private Context context;
    private final LazyValue lazySelector;
    private final FlutterPlugin[] plugins;

    public PluginHolder() {
        Function0 function = () -> {
            return TaskScopes.create(Dispatchers.getDefault()
                    .plus((CoroutineContext) JobKt.Job(null)));
        };
        lazySelector = new SynchronizedLazyValue<>(function);
        // getValue runs during construction, so the scope is built here rather than at first
        // attach.
        plugins = new FlutterPlugin[]{new WindvaneMiniAppPlugin((CoroutineScope)lazySelector.getValue()), new CompassPlugin((CoroutineScope)lazySelector.getValue())};
    }

    @Override
    public final void onAttachedToEngine(FlutterPluginBinding binding) {
        context = binding.getApplicationContext();
        FlutterPlugin[] plugins = this.plugins;
        int length = plugins.length;
        for(int i = 0; i < length; ++i) {
            FlutterPlugin plugin;
            plugin = plugins[i];
            plugin.onAttachedToEngine(binding);
        }

    }

    @Override
    public final void onDetachedFromEngine(FlutterPluginBinding binding) {
        // Cancellation comes before any plugin detaches, and the array is never rebuilt, so a
        // later attach reuses the same plugins and scope holder.
        TaskScopes.cancel((CoroutineScope)lazySelector.getValue(), null);
        FlutterPlugin[] plugins = this.plugins;
        int length = plugins.length;

        for(int i = 0; i < length; ++i) {
            FlutterPlugin plugin;
            plugin = plugins[i];
            plugin.onDetachedFromEngine(binding);
        }

    }
}
