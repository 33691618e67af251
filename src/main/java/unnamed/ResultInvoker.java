/*
 * Adapts a MethodChannel.Result into a one-argument function: invoke ignores its argument and
 * returns what ComponentActivityExternalSyntheticLambda4$ICustomTabsCallbackStub.values gives for
 * the stored result.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

import kotlin.jvm.functions.Function1;

public final class ResultInvoker implements Function1 {
    private MethodChannel.Result result;
    public final Object invoke(final Object o) {
        return ComponentActivityExternalSyntheticLambda4$ICustomTabsCallbackStub.values(result);
    }

    public ResultInvoker(MethodChannel.Result result) {
        this.result = result;
    }

}
