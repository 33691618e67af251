/*
 * Creates the Flutter platform view for each Dart-side request, giving it the decoded creation
 * parameters plus the messenger, activity and lifecycle owner supplied at construction.
 * Controllers staged on the plugin go to one view only: create reads both slots and nulls them, so
 * a view created before new controllers are staged receives nulls. Each view also gets a callback
 * that clears both slots when it runs.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.talrirel.webkit.controller.ContainerWebkitControllerImpl;
import com.talrirel.webkit.controller.EnterpriseWebkitControllerImpl;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

import java.util.Map;

import kotlin.Unit;

public final class WebkitPlatformViewFactory extends PlatformViewFactory {

    private final BinaryMessenger messenger;
    private final Activity activity;
    private final LifecycleOwner lifecycleOwner;
    private final WebkitPlugin plugin;

    public WebkitPlatformViewFactory(BinaryMessenger messenger, Activity activity, LifecycleOwner lifecycleOwner, WebkitPlugin plugin) {
        // StandardMessageCodec decodes the Dart creation arguments, which reach create as the args
        // object.
        super(StandardMessageCodec.INSTANCE);
        this.messenger = messenger;
        this.activity = activity;
        this.lifecycleOwner = lifecycleOwner;
        this.plugin = plugin;
    }

    @Override
    public final PlatformView create(Context context, int id, Object args) {
        // A Dart call without creation parameters gives null args, which the cast passes through
        // unchanged.
        final Map creationParams = (Map) args;

        // Take the pending controllers from the plugin and clear them there.
        final EnterpriseWebkitControllerImpl enterpriseController = plugin.enterpriseController;
        plugin.enterpriseController = null;
        final ContainerWebkitControllerImpl containerController = plugin.containerController;
        plugin.containerController = null;

        return new WebkitPlatformView(
                context,
                id,
                creationParams,
                lifecycleOwner,
                activity,
                messenger,
                enterpriseController,
                containerController,
                () -> {
                    // Clears whatever is staged when the callback runs, which may be controllers
                    // staged for a later view rather than the ones this view took.
                    plugin.enterpriseController = null;
                    plugin.containerController = null;

                    return Unit.INSTANCE;
                }
        );
    }
}
