package unnamed;

import android.content.Context;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

public final class PluginHolder implements FlutterPlugin {
    private Context context;
    private final LazyValue lazySelector;
    private final FlutterPlugin[] plugins;

    public PluginHolder() {
        // Builds one background scope backed by a fresh root job, created lazily.
        Function0 function = () -> {
            return ScopeFactory.create(WorkContexts.background()
                    .plus((CoroutineContext) (ScopeJob) new RootJob(null)));
        };
        lazySelector = (LazyValue) new LazyHolder<>(function, null, 2, null);
        // Both child plugins get the same scope instance from lazySelector, so cancelling it stops
        // work in both.
        plugins = new FlutterPlugin[]{new PrimaryPlugin((PluginScope)lazySelector.getValue()), new SecondaryPlugin((PluginScope)lazySelector.getValue())};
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
        // Cancels the shared scope before child plugins detach; the scope is created in the
        // constructor and never recreated, so a reattach reuses a cancelled scope.
        ScopeFactory.cancel((PluginScope)lazySelector.getValue(), null);
        FlutterPlugin[] plugins = this.plugins;
        int length = plugins.length;

        for(int i = 0; i < length; ++i) {
            FlutterPlugin plugin;
            plugin = plugins[i];
            plugin.onDetachedFromEngine(binding);
        }

    }
}
