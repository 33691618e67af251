/*
 * Bottom-sheet dialog that, once attached to a window, tints the sheet, configures its
 * BottomSheetBehavior and registers a dismiss callback. If an ExtraViewProvider is present, it
 * adds an extra view anchored to the sheet's top end and defers adjustPeekHeight until after
 * layout. Otherwise the sheet is expanded at once. adjustPeekHeight compares the sheet with the
 * usable window height, which it measures in one of two ways depending on API level.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.Unit;

import views.ExtraViewLayout;

public final class SessionBottomSheetDialog extends BottomSheetDialogBase {

    /**
     * Either field may be null. A null holder or color leaves the sheet untinted, and a null
     * provider means no extra view and an immediate expand.
     */
    private BackgroundColorHolder backgroundColorHolder;
    private ExtraViewProvider extraViewProvider;

    public SessionBottomSheetDialog(
            Activity activity,
            BackgroundColorHolder backgroundColorHolder,
            ExtraViewProvider override) {
        super(activity, 2131951882);
        this.backgroundColorHolder = backgroundColorHolder;
        this.extraViewProvider = override;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        Window window = getWindow();
        // The sheet container is looked up through the decor view by the design_bottom_sheet id.
        // frameLayout stays null when there is no window.
        View view = window != null ? window.getDecorView() : null;
        FrameLayout frameLayout = view != null
                ? (FrameLayout) view.findViewById(R.id.design_bottom_sheet)
                : null;

        BackgroundColorHolder holder = backgroundColorHolder;

        // Tinting happens only when both the holder and its color are non-null. The color's int
        // value becomes a single-color ColorStateList.
        if (holder != null) {
            Number backgroundColor = holder.backgroundColor;

            if (backgroundColor != null) {
                int colorValue = backgroundColor.intValue();
                frameLayout.setBackgroundTintList(
                        ColorStateList.valueOf(colorValue)
                );
            }
        }

        // The behavior set up here is the same object the posted lambda later hands to
        // adjustPeekHeight.
        BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.values(frameLayout);
        behavior.values(0);
        behavior.IconCompatParcelizer = true;
        behavior.asBinder = false;

        // Registers the callback only if it is not already present
        DismissCallback dismissCallback = new DismissCallback(this);
        if (!behavior.asInterface.contains(dismissCallback)) {
            behavior.asInterface.add(dismissCallback);
        }

        // unit records whether the extra-view branch ran. A null unit selects the plain expand at
        // the end.
        Unit unit;
        ExtraViewProvider override = extraViewProvider;

        if (override != null) {
            CoordinatorLayout coordinatorLayout =
                    findViewById(R.id.design_bottom_sheet_wrapper);

            CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(
                    CoordinatorLayout.LayoutParams.WRAP_CONTENT,
                    CoordinatorLayout.LayoutParams.WRAP_CONTENT
            );
            // 8 dp converted to pixels with the system display metrics, e.g. 16 px at density 2.0,
            // used as the margin on every side.
            int margin = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().getDisplayMetrics()
            );
            params.setMargins(margin, margin, margin, margin);
            params.setAnchorId(R.id.design_bottom_sheet);
            // Anchoring to the sheet with TOP | END places the extra view at the sheet's top end
            // corner, and CoordinatorLayout keeps it there as the sheet moves.
            params.anchorGravity = Gravity.TOP | Gravity.END;

            Context context = getContext();
            ExtraViewLayout customViewExtraLayout =
                    new ExtraViewLayout(context, null, 2, null);
            ExtraViewBinder.bind(customViewExtraLayout, override);
            // Lifts the view a further 32 dp from its anchored position, e.g. 64 px at density
            // 2.0.
            customViewExtraLayout.setTranslationY(-(int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 32f, Resources.getSystem().getDisplayMetrics()
            ));
            customViewExtraLayout.setLayoutParams(params);

            customViewExtraLayout.setOnClickListener(new ExtraViewClickListener(this));

            if (coordinatorLayout != null) {
                // Index 1 requires the wrapper to already have at least one child. If the wrapper
                // is not found, the view is built but never added.
                coordinatorLayout.addView(customViewExtraLayout, 1);
            }

            // Posting delays the check until after layout. adjustPeekHeight reads
            // frameLayout.getHeight(), which is 0 before the first layout pass.
            frameLayout.post(() -> adjustPeekHeight(this, frameLayout, behavior));

            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }

        if (unit == null) {
            // Without an extra view the sheet is expanded here. With one, adjustPeekHeight ends by
            // doing the same after its resize check.
            behavior.asBinder(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * Compares the sheet's laid-out height plus a 64 dp margin against the usable window height.
     * Either it resizes the sheet, stores the overflow on the behavior and passes false to
     * ICustomTabsCallbackStub, or it passes true on the dialog's sheetBehavior. Both paths then
     * pass STATE_EXPANDED to asBinder.
     */
    public static final void adjustPeekHeight(SessionBottomSheetDialog config, FrameLayout frameLayout,
                                              BottomSheetBehavior<FrameLayout> behavior) {
        int screenHeight;

        // On API 30 and above, the height is the window bounds minus the system-bar insets,
        // whether or not the bars are visible; e.g. 2400 px minus 100 top and 150 bottom gives
        // 2150. Older versions use the decor view's visible display frame.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Context context = config.getContext();
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

            WindowMetrics metrics = windowManager.getCurrentWindowMetrics();

            Insets insets = metrics.getWindowInsets().getInsetsIgnoringVisibility(
                    WindowInsets.Type.systemBars()
            );

            screenHeight = metrics.getBounds().height() - insets.top - insets.bottom;
        } else {
            Rect rect = new Rect();

            Window dialogWindow = config.getWindow();
            View decorView = dialogWindow != null ? dialogWindow.getDecorView() : null;

            if (decorView != null) {
                decorView.getWindowVisibleDisplayFrame(rect);
            }

            // With no window or decor view the Rect stays empty and screenHeight is 0, which sends
            // any sheet into the resize branch.
            screenHeight = rect.height();
        }

        int peekHeight = frameLayout.getHeight();

        int offsetPx = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 64f, Resources.getSystem().getDisplayMetrics()
        );

        // Example with screenHeight 2000 px and 64 dp = 168 px: a 1900 px sheet gives 2068 > 2000,
        // so adjustmentPx = 1900 - 2000 + 168 = 68, the height becomes 2000 - 68 = 1932, and 68 is
        // stored in valueOf_3. A 1500 px sheet takes the else branch instead.
        if (peekHeight + offsetPx > screenHeight) {
            int adjustmentPx = peekHeight - screenHeight +
                    (int) TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 64f, Resources.getSystem().getDisplayMetrics()
                    );

            ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
            layoutParams.height = screenHeight - adjustmentPx;
            frameLayout.setLayoutParams(layoutParams);
            // In this branch adjustmentPx is at least 1. The branch is entered only when
            // peekHeight + offsetPx > screenHeight, and both 64 dp conversions give the same
            // value.
            if (adjustmentPx < 0) {
                throw new IllegalArgumentException("offset must be greater than or equal to 0");
            }
            behavior.valueOf_3 = adjustmentPx;
            behavior.ICustomTabsCallbackStub(false);
        } else {
            config.sheetBehavior().ICustomTabsCallbackStub(true);
        }

        behavior.asBinder(BottomSheetBehavior.STATE_EXPANDED);
    }
}
