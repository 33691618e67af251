/*
 * Shows a view holding the given text on top of a target view's layout. show() does nothing unless
 * the context is an Activity. The first call builds the overlay, detaches it from any parent and
 * adds it full-size to the target's parent, falling back to the grandparent if that add throws.
 * Each call then raises the overlay and makes it visible.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.concurrent.atomic.AtomicBoolean;

public final class OverlayView {
    public View overlay = null;
    View anchor = null;
    final LinearLayout container;
    private onPreparePanel panel = null;
    private String text;
    private TextView label = null;
    public boolean attached = false;
    private boolean enabled = true;
    final Context context;
    final View target;

    final AtomicBoolean shown = new AtomicBoolean(false);
    boolean pending = false;

    public OverlayView(final Context context, final View target, String text) {
        this.context = context;
        this.target = target;
        this.text = text;
        container = new LinearLayout(context);
    }

    public final void show() {
        if (!(context instanceof Activity)) {
            return;
        }
        // Built once; later calls reuse the same overlay and only raise and reveal it.
        if (overlay == null) {
            this.overlay = new onRetainCustomNonConfigurationInstance(this.context, text);
            overlay.setVisibility(View.GONE);//先隐藏，后面再显示
            final ViewParent parent = overlay.getParent();
            if (parent != null && parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(overlay);//移除并重新添加
            }
            // -1 is MATCH_PARENT, so the overlay fills its new parent both ways; the rule value 1
            // is RelativeLayout.TRUE.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL, 1);

            ViewParent parent1 = target.getParent();
            // If the target has no parent, the overlay is never attached, yet the raise and
            // visibility steps below still run on it.
            if (parent1 != null) {
                try {
                    ((ViewGroup) parent1).addView(overlay, params);
                } catch (Exception e) {
                    // The cast or addView can throw, for example when the parent is not a
                    // ViewGroup; one level up is tried then.
                    ViewParent parent2 = parent1.getParent();
                    if (parent2 != null) {
                        ((ViewGroup) parent2).addView(overlay, params);
                    }
                }
            }
        }
        // Raised on every call so it stays above views added to the same parent since the last
        // show.
        overlay.bringToFront();
        if (overlay.getVisibility() != View.VISIBLE) {
            overlay.setVisibility(View.VISIBLE);
        }
    }
}
