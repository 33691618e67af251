/*
 * Lays out child views on a circle around the child with id logo and draws a rounded, white-filled
 * background behind them. The constructor inflates form_field_container into the view, installs
 * the background drawable and reads the radius from styled attributes. Any later change to the
 * children or to the radius runs arrangeChildren again. That method rebuilds circular constraints
 * from the current child list and the stored radius.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.view.ViewCompat;

public class ActionMenuItemView extends ConstraintLayout {
    /**
     * Shared task that re-runs arrangeChildren; one instance is reused so pending posts can be
     * cancelled by identity before reposting.
     */
    private final Runnable layoutRunnable;
    private int radius;
    /**
     * Background drawable; its fill color is updated in place by the constructor and
     * setBackgroundColor.
     */
    private isChecked drawable;

    public ActionMenuItemView(Context context) {
        this(context, null);
    }

    public ActionMenuItemView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ActionMenuItemView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.layoutRunnable = new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                ActionMenuItemView.this.arrangeChildren();
            }
        };

        LayoutInflater.from(context).inflate(R.layout.form_field_container, this);
        this.drawable = new isChecked();
        // One shape instance is assigned to four builder slots, so all four take the same setting
        // before the model is built.
        hasSubMenu shapeAppearanceModel = new hasSubMenu(0.5f);
        requiresOverflow.asInterface builder = new requiresOverflow.asInterface(this.drawable.MediaMetadataCompat.RemoteActionCompatParcelizer);
        builder.IPostMessageServiceStub = shapeAppearanceModel;
        builder.INotificationSideChannelStub = shapeAppearanceModel;
        builder.ICustomTabsCallbackStub = shapeAppearanceModel;
        builder.valueOf = shapeAppearanceModel;
        this.drawable.setShapeAppearanceModel(new requiresOverflow(builder, (byte) 0));
        // Fill the background drawable with white, refreshing its state only on change
        ColorStateList fillColor = ColorStateList.valueOf(-1);
        if (this.drawable.MediaMetadataCompat.ICustomTabsCallbackStub != fillColor) {
            this.drawable.MediaMetadataCompat.ICustomTabsCallbackStub = fillColor;
            this.drawable.onStateChange(this.drawable.getState());
        }
        ViewCompat.setBackground(this, this.drawable);
        // Index 0 of the styled attributes is read in pixels and defaults to 0, so a view with no
        // attribute stacks children on the logo until setRadius is called.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, getTransformation.valueOf.MediaBrowserCompatItemReceiver, i, 0);
        this.radius = obtainStyledAttributes.getDimensionPixelSize(0, 0);

        obtainStyledAttributes.recycle();
    }

    @Override
    public void setBackgroundColor(int i) {
        ColorStateList fillColor = ColorStateList.valueOf(i);
        if (this.drawable.MediaMetadataCompat.ICustomTabsCallbackStub != fillColor) {
            this.drawable.MediaMetadataCompat.ICustomTabsCallbackStub = fillColor;
            this.drawable.onStateChange(this.drawable.getState());
        }
    }

    @Override // android.view.ViewGroup
    public void addView(View view, int i, ViewGroup.LayoutParams layoutParams) {
        super.addView(view, i, layoutParams);
        // ConstraintSet works by view id, so a child without an id gets a generated one before the
        // next arrangement.
        if (view.getId() == -1) {
            view.setId(ViewCompat.generateViewId());
        }
        // The handler is null while the view is detached, and then no arrangement is scheduled
        // here. Removing before posting merges several additions in one frame into a single
        // arrangeChildren pass.
        Handler handler = getHandler();
        if (handler != null) {
            handler.removeCallbacks(this.layoutRunnable);
            handler.post(this.layoutRunnable);
        }
    }

    @Override // android.view.ViewGroup
    public void onViewRemoved(View view) {
        super.onViewRemoved(view);
        Handler handler = getHandler();
        if (handler != null) {
            handler.removeCallbacks(this.layoutRunnable);
            handler.post(this.layoutRunnable);
        }
    }

    @Override // androidx.constraintlayout.widget.ConstraintLayout, android.view.ViewGroup, android.view.View
    protected void onFinishInflate() {
        super.onFinishInflate();
        arrangeChildren();
    }

    /**
     * Counts skip-tagged children, plus one for the logo, to get how many views share the circle.
     * It then gives each remaining child an equal angle step from 0 degrees. For example, 5
     * children with one logo and one skip give i = 2 and a step of 360/3 = 120, so the other three
     * sit at 0, 120 and 240 degrees. Cloning the current layout first keeps every existing
     * constraint that is not overwritten here.
     */
    protected final void arrangeChildren() {
        int childCount = getChildCount();
        int i = 1;
        for (int i2 = 0; i2 < childCount; i2++) {
            if ("skip".equals(getChildAt(i2).getTag())) {
                i++;
            }
        }
        ConstraintSet set = new ConstraintSet();
        set.clone(this);
        float f = 0.0f;
        for (int i3 = 0; i3 < childCount; i3++) {
            View childAt = getChildAt(i3);
            if (childAt.getId() != R.id.logo && !"skip".equals(childAt.getTag())) {
                set.constrainCircle(childAt.getId(), R.id.logo, this.radius, f);
                f += 360.0f / (childCount - i);
            }
        }
        set.applyTo(this);
    }

    /**
     * Applies the new radius at once, unlike addView, which posts the work.
     */
    public void setRadius(int i) {
        this.radius = i;
        arrangeChildren();
    }

    public final int getRadius() {
        return this.radius;
    }
}
