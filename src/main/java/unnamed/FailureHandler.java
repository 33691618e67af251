/*
 * Play Tasks failure listener that reports a failed split install to
 * SplitInstallHandler.onInstallFailed.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;

import io.flutter.plugin.common.MethodChannel;

public final class FailureHandler implements OnFailureListener {
    private SplitInstallHandler handler;
    private String moduleName;
    private String componentName;
    private InstallCallback callback;
    private MethodChannel.Result result;

    public FailureHandler(SplitInstallHandler splitInstallHandler, String str, String str2, InstallCallback installCallback, MethodChannel.Result result) {
        this.handler = splitInstallHandler;
        this.moduleName = str;
        this.componentName = str2;
        this.callback = installCallback;
        this.result = result;
    }

    @Override
    public final void onFailure(Exception exc) {
        // The exception is dropped; only the handler, module name, component name, callback and
        // channel result captured at construction are passed on.
        SplitInstallHandler.onInstallFailed(this.handler, this.moduleName, this.componentName, this.callback, this.result);
    }
}
