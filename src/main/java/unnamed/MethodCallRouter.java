/*
 * Flutter method-call handler that sends every incoming call, with the stored channel name and
 * model, to PlatformCalls.route.
 */
package unnamed;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public final class MethodCallRouter implements MethodChannel.MethodCallHandler {
    private String channelName;
    private ResultHandlerModel model;

    public MethodCallRouter(String channelName, ResultHandlerModel model) {
        this.channelName = channelName;
        this.model = model;
    }

    @Override
    public final void onMethodCall(MethodCall call, MethodChannel.Result result) {
        // The MethodChannel.Result is not passed on; only the channel name, model and call reach
        // route().
        PlatformCalls.route(channelName, model, call);
    }
}
