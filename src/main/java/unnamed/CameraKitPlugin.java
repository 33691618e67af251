/*
 * Connects the camera kit to a Flutter engine and its host activity. Engine attachment stores the
 * messenger and texture registry. Each activity attach then builds or reuses the lifecycle holder,
 * camera controller and command handler, registers a permission listener and a lifecycle observer,
 * and installs a fresh method-call handler on a new channel. A configuration-change detach removes
 * only the activity-bound listeners and handler, keeping the camera for the reattach. A full
 * activity or engine detach also releases the command handler, drops the camera and marks the
 * holder destroyed.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;
import io.flutter.view.TextureRegistry;

public final class CameraKitPlugin implements FlutterPlugin, ActivityAware {
    private BinaryMessenger binaryMessenger;
    private TextureRegistry textureRegistry;
    private LifecycleHolder lifecycleHolder;
    private CameraKitController cameraHandler;
    private CameraCommandHandler channelHandler;
    private CameraMethodCallHandler methodCallHandler;
    private PermissionResultListener permissionListener;
    private ActivityPluginBinding activityBinding;
    private LifecycleOwner lifecycleOwner;
    private DefaultLifecycleObserver lifecycleObserver;

    /**
     * Used by CameraKitLifecycleObserver to reach the current camera, which is null before the
     * first activity attach and after a full detach.
     */
    public static final CameraKitController getCameraHandler(CameraKitPlugin plugin) {
        return plugin.cameraHandler;
    }

    public static final LifecycleHolder getLifecycleHolder(CameraKitPlugin plugin) {
        return plugin.lifecycleHolder;
    }

    @Override
    public final void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding binding) {
        this.binaryMessenger = binding.getBinaryMessenger();
        this.textureRegistry = binding.getTextureRegistry();
    }

    @Override
    public final void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
        // Stops the channel from calling into handlers before they are released.
        CameraMethodCallHandler handler = this.methodCallHandler;
        if (handler != null) {
            handler.channel.setMethodCallHandler(null);
        }
        CameraCommandHandler commandHandler = this.channelHandler;
        if (commandHandler != null) {
            commandHandler.release();
        }

        this.methodCallHandler = null;
        this.channelHandler = null;
        // Nulled so the next activity attach creates and starts a new camera.
        this.cameraHandler = null;
        this.destroyLifecycleHolder();
        this.binaryMessenger = null;
        // Cleared so attachToActivity does nothing until the plugin is attached to an engine
        // again.
        this.textureRegistry = null;
    }

    @Override
    public final void onAttachedToActivity(ActivityPluginBinding binding) {
        this.attachToActivity(binding);
    }

    @Override
    public final void onDetachedFromActivityForConfigChanges() {
        // The camera, command handler and lifecycle holder are kept so the reattach can reuse
        // them.
        CameraMethodCallHandler handler = this.methodCallHandler;
        if (handler != null) {
            handler.channel.setMethodCallHandler(null);
        }

        this.releasePermissionListener();
        this.removeLifecycleObserver();
    }

    @Override
    public final void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
        this.attachToActivity(binding);
    }

    @Override
    public final void onDetachedFromActivity() {
        CameraMethodCallHandler handler = this.methodCallHandler;
        if (handler != null) {
            handler.channel.setMethodCallHandler(null);
        }

        this.releasePermissionListener();
        this.removeLifecycleObserver();
        // Unlike the configuration-change path, this path releases the command handler and drops
        // the camera.
        CameraCommandHandler commandHandler = this.channelHandler;
        if (commandHandler != null) {
            commandHandler.release();
        }

        this.methodCallHandler = null;
        this.channelHandler = null;
        this.cameraHandler = null;
        this.destroyLifecycleHolder();
    }

    /**
     * Does nothing unless onAttachedToEngine has stored both the messenger and the texture
     * registry. Objects that survive a configuration change are reused, while activity-bound
     * listeners are always replaced, so calling it twice does not register duplicates.
     */
    private final void attachToActivity(ActivityPluginBinding binding) {
        BinaryMessenger messenger = this.binaryMessenger;
        if (messenger != null) {
            TextureRegistry textureRegistry = this.textureRegistry;
            if (textureRegistry != null) {
                LifecycleHolder lifecycleHolder = this.lifecycleHolder;
                // A holder marked DESTROYED by destroyLifecycleHolder cannot be reused, so a new
                // one is made.
                if (lifecycleHolder == null || lifecycleHolder.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                    lifecycleHolder = new LifecycleHolder();
                    this.lifecycleHolder = lifecycleHolder;
                }

                MethodChannel channel = new MethodChannel(messenger, "gopay_camera_kit/methods");
                CameraKitController camera = this.cameraHandler;
                // The camera is created and started only while none is held, and is reused across
                // configuration-change reattaches.
                if (camera == null) {
                    CameraControllerFactory factory = CameraControllerFactory.INSTANCE;
                    Context context = (Context) binding.getActivity();
                    camera = CameraControllerFactory.create(context, textureRegistry, lifecycleHolder);
                    this.cameraHandler = camera;
                    camera.start();
                }

                CameraCommandHandler channelHandler = this.channelHandler;
                if (channelHandler == null) {
                    channelHandler = new CameraCommandHandler(camera);
                    this.channelHandler = channelHandler;
                }

                // Removes the listener from the previous binding before the new activity's
                // listener is added.
                this.releasePermissionListener();
                Activity activity = binding.getActivity();
                PermissionResultListener listener = new PermissionResultListener(activity);
                binding.addRequestPermissionsResultListener((PluginRegistry.RequestPermissionsResultListener) listener);
                this.permissionListener = listener;
                this.activityBinding = binding;
                Activity currentActivity = binding.getActivity();
                this.removeLifecycleObserver();
                LifecycleOwner owner;
                // Activities that are not LifecycleOwners get no observer, so camera pause and
                // resume are not driven by the activity.
                if (currentActivity instanceof LifecycleOwner) {
                    owner = (LifecycleOwner) currentActivity;
                } else {
                    owner = null;
                }

                if (owner != null) {
                    DefaultLifecycleObserver observer = new CameraKitLifecycleObserver(this);
                    this.lifecycleOwner = owner;
                    this.lifecycleObserver = observer;
                    Lifecycle lifecycle = owner.getLifecycle();
                    lifecycle.addObserver((LifecycleObserver) observer);
                }

                // A new handler and channel are made on every attach, wrapping the reused command
                // handler and the new permission listener.
                CameraMethodCallHandler methodCallHandler = new CameraMethodCallHandler(channelHandler, channel, listener);
                methodCallHandler.channel.setMethodCallHandler((MethodChannel.MethodCallHandler) methodCallHandler);
                this.methodCallHandler = methodCallHandler;
            }
        }
    }

    private final void releasePermissionListener() {
        PermissionResultListener listener = this.permissionListener;
        if (listener != null) {
            ActivityPluginBinding binding = this.activityBinding;
            if (binding != null) {
                binding.removeRequestPermissionsResultListener((PluginRegistry.RequestPermissionsResultListener) listener);
            }
        }

        this.permissionListener = null;
        this.activityBinding = null;
    }

    /**
     * Both fields are cleared even if only one was set.
     */
    private final void removeLifecycleObserver() {
        LifecycleOwner owner = this.lifecycleOwner;
        DefaultLifecycleObserver observer = this.lifecycleObserver;
        if (owner != null && observer != null) {
            Lifecycle lifecycle = owner.getLifecycle();
            lifecycle.removeObserver((LifecycleObserver) observer);
        }

        this.lifecycleOwner = null;
        this.lifecycleObserver = null;
    }

    private final void destroyLifecycleHolder() {
        LifecycleHolder lifecycleHolder = this.lifecycleHolder;
        // Moving the registry to DESTROYED ends the holder's lifecycle for anything observing it;
        // the field is then cleared.
        if (lifecycleHolder != null && lifecycleHolder.registry.getCurrentState() != Lifecycle.State.DESTROYED) {
            lifecycleHolder.registry.setCurrentState(Lifecycle.State.DESTROYED);
        }

        this.lifecycleHolder = null;
    }
}
