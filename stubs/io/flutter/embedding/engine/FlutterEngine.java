// Stand-in for the Flutter engine (io.flutter.embedding.engine.FlutterEngine). No Dart code runs:
// the engine holds the messenger (DartExecutor), the plug-ins added to it with their bindings,
// the platform-view registry and a texture registry, and hands an activity to ActivityAware plug-ins.
// As Flutter's engine, it answers the "flutter/platform_views" system channel: "create" ({id,
// viewType, params}) makes a view through the registered factory and shows it in the activity's
// FlutterView; "dispose" ({id}) disposes of it.
package io.flutter.embedding.engine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.view.ViewGroup;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.PluginRegistry;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewRegistry;
import io.flutter.view.TextureRegistry;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class FlutterEngine {
    private final Context context;
    private final DartExecutor dartExecutor = new DartExecutor();
    private final PlatformViewRegistry platformViewRegistry = new PlatformViewRegistry();
    private final Plugins plugins = new Plugins();
    private final TextureRegistry renderer = new TextureRegistry() {
        private final AtomicLong nextId = new AtomicLong();

        @Override
        public SurfaceTextureEntry createSurfaceTexture() {
            long id = nextId.getAndIncrement();
            SurfaceTexture texture = new SurfaceTexture((int) id);
            return new SurfaceTextureEntry() {
                @Override
                public SurfaceTexture surfaceTexture() {
                    return texture;
                }

                @Override
                public long id() {
                    return id;
                }

                @Override
                public void release() {
                    texture.release();
                }
            };
        }
    };
    private final Map<Integer, PlatformView> platformViews = new HashMap<>();
    private ActivityBinding activityBinding;
    private ViewGroup platformViewHost;

    /**
     * Unlike Flutter's engine, this constructor starts no Dart code and does not register the
     * app's generated plug-ins. A plug-in is on the engine only once it is added through
     * getPlugins().
     */
    public FlutterEngine(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        new MethodChannel(dartExecutor, "flutter/platform_views").setMethodCallHandler((call, result) -> {
            Integer id = call.argument("id");
            if ("create".equals(call.method)) {
                Context viewContext = platformViewHost != null ? platformViewHost.getContext() : this.context;
                PlatformView view = platformViewRegistry.createView(viewContext, call.argument("viewType"), id, call.argument("params"));
                platformViews.put(id, view);
                if (platformViewHost != null) {
                    platformViewHost.addView(view.getView());
                }
                result.success(id);
            } else if ("dispose".equals(call.method) && platformViews.containsKey(id)) {
                PlatformView view = platformViews.remove(id);
                if (platformViewHost != null) {
                    platformViewHost.removeView(view.getView());
                }
                view.dispose();
                result.success(null);
            } else {
                // Here every other platform-views method answers not implemented, whereas
                // Flutter's engine handles methods such as resize, offset, touch, setDirection and
                // clearFocus. This includes a dispose call for an id that was never created.
                result.notImplemented();
            }
        });
    }

    /** The view in which platform views are shown: the host activity's FlutterView. */
    public void setPlatformViewHost(ViewGroup host) {
        platformViewHost = host;
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public PluginRegistry getPlugins() {
        return plugins;
    }

    public PlatformViewRegistry getPlatformViewRegistry() {
        return platformViewRegistry;
    }

    public TextureRegistry getRenderer() {
        return renderer;
    }

    /** What the host activity does with the engine: ActivityAware plug-ins get the activity. */
    public void attachToActivity(Activity activity) {
        detachFromActivity();
        activityBinding = new ActivityBinding(activity);
        for (FlutterPlugin plugin : plugins.all()) {
            if (plugin instanceof ActivityAware) {
                ((ActivityAware) plugin).onAttachedToActivity(activityBinding);
            }
        }
    }

    public void detachFromActivity() {
        if (activityBinding == null) {
            return;
        }
        for (FlutterPlugin plugin : plugins.all()) {
            if (plugin instanceof ActivityAware) {
                ((ActivityAware) plugin).onDetachedFromActivity();
            }
        }
        activityBinding = null;
    }

    public void onNewIntent(Intent intent) {
        if (activityBinding != null) {
            for (io.flutter.plugin.common.PluginRegistry.NewIntentListener l : new ArrayList<>(activityBinding.newIntent)) {
                l.onNewIntent(intent);
            }
        }
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean handled = false;
        if (activityBinding != null) {
            for (io.flutter.plugin.common.PluginRegistry.ActivityResultListener l : new ArrayList<>(activityBinding.activityResult)) {
                handled |= l.onActivityResult(requestCode, resultCode, data);
            }
        }
        return handled;
    }

    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean handled = false;
        if (activityBinding != null) {
            for (io.flutter.plugin.common.PluginRegistry.RequestPermissionsResultListener l : new ArrayList<>(activityBinding.permissions)) {
                handled |= l.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
        return handled;
    }

    public void destroy() {
        detachFromActivity();
        plugins.removeAll();
    }

    private final class Plugins implements PluginRegistry {
        private final Map<Class<? extends FlutterPlugin>, FlutterPlugin> added = new LinkedHashMap<>();

        List<FlutterPlugin> all() {
            return new ArrayList<>(added.values());
        }

        @Override
        public void add(FlutterPlugin plugin) {
            if (added.containsKey(plugin.getClass())) {
                return;
            }
            added.put(plugin.getClass(), plugin);
            plugin.onAttachedToEngine(new FlutterPlugin.FlutterPluginBinding(context, FlutterEngine.this));
            if (plugin instanceof ActivityAware && activityBinding != null) {
                ((ActivityAware) plugin).onAttachedToActivity(activityBinding);
            }
        }

        @Override
        public boolean has(Class<? extends FlutterPlugin> pluginClass) {
            return added.containsKey(pluginClass);
        }

        @Override
        public FlutterPlugin get(Class<? extends FlutterPlugin> pluginClass) {
            return added.get(pluginClass);
        }

        @Override
        public void remove(Class<? extends FlutterPlugin> pluginClass) {
            FlutterPlugin plugin = added.remove(pluginClass);
            if (plugin == null) {
                return;
            }
            if (plugin instanceof ActivityAware && activityBinding != null) {
                ((ActivityAware) plugin).onDetachedFromActivity();
            }
            plugin.onDetachedFromEngine(new FlutterPlugin.FlutterPluginBinding(context, FlutterEngine.this));
        }

        @Override
        public void removeAll() {
            for (Class<? extends FlutterPlugin> pluginClass : new ArrayList<>(added.keySet())) {
                remove(pluginClass);
            }
        }
    }

    private static final class ActivityBinding implements ActivityPluginBinding {
        private final Activity activity;
        final List<io.flutter.plugin.common.PluginRegistry.RequestPermissionsResultListener> permissions = new ArrayList<>();
        final List<io.flutter.plugin.common.PluginRegistry.ActivityResultListener> activityResult = new ArrayList<>();
        final List<io.flutter.plugin.common.PluginRegistry.NewIntentListener> newIntent = new ArrayList<>();

        ActivityBinding(Activity activity) {
            this.activity = activity;
        }

        @Override
        public Activity getActivity() {
            return activity;
        }

        @Override
        public Object getLifecycle() {
            // This stub returns the activity's Lifecycle itself, whereas Flutter's binding returns
            // a HiddenLifecycleReference that wraps it. Code that casts the result to that type
            // gets a ClassCastException here.
            return activity instanceof androidx.lifecycle.LifecycleOwner ? ((androidx.lifecycle.LifecycleOwner) activity).getLifecycle() : null;
        }

        @Override
        public void addRequestPermissionsResultListener(io.flutter.plugin.common.PluginRegistry.RequestPermissionsResultListener listener) {
            permissions.add(listener);
        }

        @Override
        public void removeRequestPermissionsResultListener(io.flutter.plugin.common.PluginRegistry.RequestPermissionsResultListener listener) {
            permissions.remove(listener);
        }

        @Override
        public void addActivityResultListener(io.flutter.plugin.common.PluginRegistry.ActivityResultListener listener) {
            activityResult.add(listener);
        }

        @Override
        public void removeActivityResultListener(io.flutter.plugin.common.PluginRegistry.ActivityResultListener listener) {
            activityResult.remove(listener);
        }

        @Override
        public void addOnNewIntentListener(io.flutter.plugin.common.PluginRegistry.NewIntentListener listener) {
            newIntent.add(listener);
        }

        @Override
        public void removeOnNewIntentListener(io.flutter.plugin.common.PluginRegistry.NewIntentListener listener) {
            newIntent.remove(listener);
        }
    }
}
