/*
 * Forwards a render request with its context, value, view and int arguments to an assigned
 * PickVisualMediaRequestBuilder.
 */
package unnamed;

import android.content.Context;
import android.view.View;

/**
 * UI门面
 */
public final class ViewDelegate {
    public PickVisualMediaRequestBuilder delegate;

    public final void render(Context context, String value, View view, int[] args) {
        view.getWidth();
        view.getHeight();
        PickVisualMediaRequestBuilder delegate = this.delegate;
        // Nothing happens when no delegate is assigned.
        if (delegate != null) {
            delegate.valueOf(context, value, view, args);
        }
    }
}
