/*
 * Flutter method-channel handler that forwards each incoming call to MethodHandler.handle,
 * together with the handler given at construction.
 */
package unnamed;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public final class MethodCallDispatcher implements MethodChannel.MethodCallHandler {

    private MethodHandler handler;

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        MethodHandler.handle(handler, call);
    }

    public MethodCallDispatcher(MethodHandler handler) {
        this.handler = handler;
    }

}
