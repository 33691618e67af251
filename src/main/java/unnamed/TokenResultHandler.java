/*
 * Handles a channel result for a cached token. Only a non-empty String reaches the callback. Any
 * other value, including null or an empty string, is ignored, while errors and a not-implemented
 * reply are only logged and never call the callback.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TokenResultHandler implements MethodChannel.Result {
    TokenResultHandler(Function1<? super String, Unit> callback) {
        onSuccess = (Function1<String, Unit>) callback;
    }

    @Override
    public final void success(Object obj) {
        if ((obj instanceof String) && ((String) obj).length() > 0) {
            ((Function1) onSuccess).invoke(obj);
        }
    }

    @Override
    public final void error(String errorCode, String errorMessage, Object errorDetails) {
        Logs.log("Failed retrieving cached token | " + errorCode + " | " + errorMessage);
    }

    @Override
    public final void notImplemented() {
        Logs.log("method is not implemented");
    }

    private Function1<String, Unit> onSuccess;

}
