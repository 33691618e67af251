/*
 * Contract for an identity SDK entry point. It covers an Application-level initialize, register
 * and isAvailable calls that report through StatusCallback, and launch, launchWithContract,
 * present and restart calls that take an ActivityResultCallerLauncher, with launch results going
 * to a ResultCallback or a ContractHandler.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

public interface IdentitySdkBridge {
    void register(Context context, String str, ActivityResultCallerLauncher launcher, RequestOptions options, StatusCallback statusCallback);
    void launch(Context context, ActivityResultCallerLauncher launcher, ResultCallback resultCallback);
    boolean isAvailable(Context context, String str, RequestOptions options, StatusCallback statusCallback);
    void launchWithContract(Context context, ActivityResultCallerLauncher launcher, String str, ContractHandler contractHandler);
    void initialize(Application application, ActivityResultCallerKt activityResultCallerKt);
    void present(Context context, ActivityResultCallerLauncher launcher);
    void restart(Context context, ActivityResultCallerLauncher launcher);
}
