/*
 * Gives a view one accessibility action whose spoken label comes from a string resource, resolved
 * once at construction and added each time the view's node info is built.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

final class ActionLabelDelegate extends AccessibilityDelegateCompat {

    private final AccessibilityNodeInfoCompat.AccessibilityActionCompat action;

    public ActionLabelDelegate(Context context, int labelResId) {
        // Id 16 is the platform's click action id, so this supplies a custom label for the click
        // rather than adding a new kind of action.
        action = new AccessibilityNodeInfoCompat.AccessibilityActionCompat(16, context.getString(labelResId));
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
        // The super call fills in the default node info first; the labelled action is then added
        // on top of it.
        accessibilityNodeInfoCompat.addAction(action);
    }
}
