/*
 * Flutter permission-result listener that passes the held handler, the request code and the grant
 * results to a static method on setDrawerSlideAnimationEnabled. The permission names are dropped.
 * The boolean it returns tells Flutter whether the result was handled.
 */
package unnamed;

import io.flutter.plugin.common.PluginRegistry;

public final class PermissionResultDelegate implements PluginRegistry.RequestPermissionsResultListener {
    private setDrawerSlideAnimationEnabled permissionHandler;

    @Override
    public final boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        return setDrawerSlideAnimationEnabled.ICustomTabsCallbackStub(permissionHandler, requestCode, grantResults);
    }

    public PermissionResultDelegate(setDrawerSlideAnimationEnabled permissionHandler) {
        this.permissionHandler = permissionHandler;
    }
}
