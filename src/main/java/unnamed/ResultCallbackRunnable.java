/*
 * Carries a Flutter method-channel result, a method name and an argument, and hands them to
 * ResultSender only when run; args is never set by the constructor, so null is passed for it.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

public final class ResultCallbackRunnable implements Runnable {
    private String arg;
    private Object args = null;
    private String method;
    private MethodChannel.Result result;

    @Override
    public final void run() {
        ResultSender.send(this.result, this.method, this.arg, this.args);
    }

    public ResultCallbackRunnable(MethodChannel.Result result, String method, String arg) {
        this.result = result;
        this.method = method;
        this.arg = arg;
    }
}
