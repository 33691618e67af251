/*
 * A provider whose get() builds a new setDialogShownListenter from the current objects of two
 * other providers and returns it as getBrowserActionsIntentHandlers. The activity provider is read
 * before the host provider.
 */
package unnamed;

public final class onPause implements getCorrectedFpsRange {
    private isPixel4XLApi29 activityProvider;
    private isPixel4XLApi29 hostProvider;

    public onPause(isPixel4XLApi29 activityProvider, isPixel4XLApi29 hostProvider) {
        this.activityProvider = activityProvider;
        this.hostProvider = hostProvider;
    }

    @Override
    public final Object get() {
        CustomTabsCallbackActivityLayoutState activity = (CustomTabsCallbackActivityLayoutState) activityProvider.get();
        buildFallbackMenuItemList fallbackMenuItemList = (buildFallbackMenuItemList) hostProvider.get();

        return (getBrowserActionsIntentHandlers) new setDialogShownListenter(
                activity,
                fallbackMenuItemList
        );
    }
}
