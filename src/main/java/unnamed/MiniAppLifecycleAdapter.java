/*
 * Implements MiniAppLifecycleListener with no behaviour: every callback except the error callback
 * is empty.
 */
package unnamed;

import com.talrirel.miniapp.container.data.model.ErrorDialogModel;
import com.talrirel.miniapp.container.miniAppLifecycle.MiniAppLifecycleListener;

public final class MiniAppLifecycleAdapter implements MiniAppLifecycleListener {


    @Override
    public final void onMiniAppPreparingLaunch() {

    }

    @Override
    public final void onMiniAppPreparedForLaunch() {

    }

    @Override
    public final void onMiniAppStartedLoading() {

    }

    @Override
    public final void onMiniAppLaunched() {

    }

    @Override
    public final void onMiniAppError(ErrorDialogModel miniAppError) {
        // The message is read and then discarded, and miniAppError must be non-null because
        // getMessage is called on it directly.
        miniAppError.getMessage();
    }

    @Override
    public final void onMiniAppClosed() {

    }
}
