/*
 * Tracks when a view becomes exposed on screen and reports each hidden-to-visible change.
 * startTracking keys a tracker by the view's hash code in a static map and registers it for
 * layout, scroll and window-focus events; stopTracking finds it by the same key and unregisters
 * it. Each layout or scroll event runs checkVisibility, which decides visibility from the view,
 * its ancestors and its on-screen area. On a hidden-to-visible change it reads an exposure JSON
 * tag from the view and passes the resolved spm id and extInfo to the page's feedback listener.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class ExposureTracker implements ViewTreeObserver.OnGlobalLayoutListener, ViewTreeObserver.OnScrollChangedListener {
    /**
     * Keyed by View.hashCode, so two views with equal hash codes share one slot and a later
     * startTracking replaces the earlier tracker; HashMap is unsynchronized, so calls belong on
     * one thread.
     */
    private static final Map<Integer, ExposureTracker> views = new HashMap();
    Runnable pending;
    private final View view;
    private boolean tracked;
    /**
     * True while the view was last judged visible; it limits reporting to the false-to-true edge.
     */
    boolean visible;
    private ViewTreeObserver.OnWindowFocusChangeListener focusListener;
    final Handler handler;

    public static void startTracking(View view) {
        view.hashCode();
        ExposureTracker tracker = new ExposureTracker(view);
        views.put(view.hashCode(), tracker);
        view.getViewTreeObserver().addOnGlobalLayoutListener(tracker);
        view.getViewTreeObserver().addOnScrollChangedListener(tracker);
        // Kept in a field so stopTracking can remove the same listener instance.
        tracker.focusListener = new TrackerFocusListener(tracker);
        tracker.view.getViewTreeObserver().addOnWindowFocusChangeListener(tracker.focusListener);
    }

    public static void stopTracking(View view) {
        view.hashCode();
        ExposureTracker tracker = (ExposureTracker) views.get(Integer.valueOf(view.hashCode()));
        if (tracker != null) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(tracker);
            view.getViewTreeObserver().removeOnScrollChangedListener(tracker);
            if (tracker.focusListener != null) {
                tracker.view.getViewTreeObserver().removeOnWindowFocusChangeListener(tracker.focusListener);
            }
            if (tracker.handler != null) {
                Runnable runnable = tracker.pending;
            }
            views.remove(Integer.valueOf(view.hashCode()));
        }
    }

    private ExposureTracker(View view) {
        this.visible = false;
        this.view = view;
        this.tracked = true;
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void onScrollChanged() {
        checkVisibility();
    }

    @Override
    public final void onGlobalLayout() {
        checkVisibility();
    }

    final void checkVisibility() {
        try {
            // Visibility 0 is View.VISIBLE; a null, invisible or gone view falls through to set
            // visible false.
            if (this.view != null && this.view.getVisibility() == 0) {
                ViewParent parent = this.view.getParent();
                boolean z = true;
                // Climbs the parent chain while parents are Views and stops at the first
                // non-visible ancestor; the root's non-View parent ends the loop.
                while (parent instanceof View) {
                    View view = (View) parent;
                    if (view.getVisibility() != 0) {
                        z = false;
                        break;
                    }
                    parent = view.getParent();
                }
                if (z) {
                    Rect rect = new Rect();
                    // getLocalVisibleRect returns false when no part of the view is on screen,
                    // which leaves z false.
                    z = this.view.getLocalVisibleRect(rect);
                    if (z) {
                        // E.g. a 100x200 view with visible rect (0,0,100,120) has area 12000,
                        // which meets the threshold of 100*200*0.5 = 10000.
                        int left = rect.left;
                        int top = rect.top;
                        int right = rect.right;
                        int bottom = rect.bottom;
                        // counts as visible when at least half of the view's area is on screen
                        z = Math.max(0, right - left) * Math.max(0, bottom - top)
                                >= this.view.getHeight() * this.view.getWidth() * 0.5f;
                    }
                    // Reports only on the hidden-to-visible edge; later scrolls while still
                    // visible report nothing until the view goes hidden again.
                    if (z && !this.visible) {
                        this.visible = true;
                        this.view.hashCode();
                        try {
                            // The tag holds a JSON string; a missing or empty tag skips reporting,
                            // but visible stays true.
                            String str = (String) this.view.getTag(R.id.opsFeedback_exposeId_var);
                            if (!TextUtils.isEmpty(str)) {
                                spmPage json = spmPage.parse(str);
                                Object obj = json.get("spmId");
                                // The spmId from the JSON, converted to a string when present, is
                                // combined with the view's spmId tag by SpmIds.resolve.
                                str = SpmIds.resolve(obj == null ? null : obj.toString(), (String) this.view.getTag(R.id.opsFeedback_spmId));
                                spmPage extInfo = json.getObject("extInfo");
                                if (extInfo == null) {
                                    // A missing extInfo becomes an empty object, so toStringMap is
                                    // not given null.
                                    extInfo = new spmPage();
                                }
                                FeedbackHandle feedbackHandle = PageTracking.forPage(ViewPages.pageOf(this.view)).feedback;
                                // With no listener on the page's feedback handle, the exposure is
                                // dropped.
                                if (feedbackHandle.listener != null) {
                                    Map<String, String> map = FeedbackHandle.toStringMap(extInfo);
                                    feedbackHandle.listener.onExpose(str, map);
                                }
                                this.tracked = false;
                            }
                            return;
                        } catch (Exception unused) {
                            return;
                        }
                    } else if (!z && this.visible) {
                        this.visible = false;
                    }
                    return;
                }
            }
            // Reached when the view is null, not VISIBLE, or has a non-visible ancestor.
            this.visible = false;
        } catch (Exception e) {
            String str2 = Objects.requireNonNull(e.getMessage());
        }
    }
}
