/*
 * Watches a preload task's key result and passes its outcome to the preload callbacks that
 * EventRegistry holds for the app id. It then detaches itself from MiniAppLoader so that each
 * outcome is reported once.
 */
package unnamed;

import androidx.lifecycle.Observer;

final class KeyStatusObserver implements Observer {
    private String appId;
    private LaunchCoordinator coordinator;

    KeyStatusObserver(LaunchCoordinator coordinator, String appId) {
        this.coordinator = coordinator;
        this.appId = appId;
    }

    @Override
    public final void onChanged(Object value) {
        KeyResult keyResult = (KeyResult) value;
        if (keyResult != null) {
            // Only SUCCESS and ERROR end the watch; any other status returns early and leaves the
            // observer attached, so a later change is still delivered.
            switch (keyResult.status) {
                case SUCCESS:
                    EventRegistry.getInstance();
                    EventRegistry.notifyPreloadResult(this.appId, 0, EventRegistry.Status.SUCCESS);
                    MiniAppLoader.getInstance().removeObserver(this.appId, this, LoadTask.Type.PRELOAD);
                    return;
                case ERROR:
                    EventRegistry.getInstance();
                    EventRegistry.notifyPreloadResult(this.appId, keyResult.error.code, EventRegistry.Status.FAILED);
                    MiniAppLoader.getInstance().removeObserver(this.appId, this, LoadTask.Type.PRELOAD);
                    return;
                default:
                    return;
            }
        }
    }
}
