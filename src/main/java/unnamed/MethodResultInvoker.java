/*
 * A Kotlin function object that ignores its argument and, when invoked, passes the stored method
 * name and channel result to MenuItemHoverListener.values, returning what that call returns.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

import kotlin.jvm.functions.Function1;

public final class MethodResultInvoker implements Function1 {
    private String method;
    private MethodChannel.Result result;

    @Override
    public final Object invoke(Object value) {
        return MenuItemHoverListener.values(this.method, result);
    }

    public MethodResultInvoker(String method, MethodChannel.Result result) {
        this.method = method;
        this.result = result;
    }
}
