/*
 * Adapts a Flutter activity-result callback to MenuItemHoverListener.valueOf, passing it the
 * wrapped listener together with the request and result codes.
 */
package unnamed;

import android.content.Intent;

import io.flutter.plugin.common.PluginRegistry;

/**
 * Forwards activity results to the wrapped {@link MenuItemHoverListener}.
 */
public final class ListPopupWindowPopupTouchInterceptor implements PluginRegistry.ActivityResultListener {


    private MenuItemHoverListener resultListener;

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result Intent is not passed on; the returned boolean tells Flutter whether this
        // listener consumed the result.
        boolean handled = MenuItemHoverListener.valueOf(resultListener,
            requestCode,
            resultCode);

        return handled;
    }

    public ListPopupWindowPopupTouchInterceptor(MenuItemHoverListener r) {
        resultListener = r;
    }
}
