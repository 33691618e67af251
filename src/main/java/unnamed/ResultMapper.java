/*
 * Kotlin function that forwards an Integer to SplitInstallHandler.onSessionStarted together with
 * the module name and state listener captured at construction.
 */
package unnamed;

import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener;

import kotlin.jvm.functions.Function1;

public final class ResultMapper implements Function1 {
    private SplitInstallHandler handler;
    private String moduleName;
    private SplitInstallStateUpdatedListener listener;

    public ResultMapper(SplitInstallHandler splitInstallHandler, String str, SplitInstallStateUpdatedListener splitInstallStateUpdatedListener) {
        this.handler = splitInstallHandler;
        this.moduleName = str;
        this.listener = splitInstallStateUpdatedListener;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null Integer, which is unboxed; the handler's return value
        // becomes this function's result.
        return SplitInstallHandler.onSessionStarted(this.handler, this.moduleName, this.listener, ((Integer) obj).intValue());
    }
}
