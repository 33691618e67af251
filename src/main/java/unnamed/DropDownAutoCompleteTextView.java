/*
 * An autocomplete text field that shows its suggestions in its own modal ListPopupWindow when
 * touch exploration is on, and uses the built-in drop-down otherwise. The constructor wraps the
 * context in a theme overlay, checks the theme and text appearance, may turn off typing, and
 * builds the popup with the view's current adapter. setAdapter keeps the popup's adapter in step.
 * Hint handling and measuring look up the nearest TextInputViews.InputLayout ancestor, whose hint
 * fields replace the view's own hint and whose end view adds to the width. Under an AT_MOST width,
 * the view widens to fit the widest of up to 15 suggestion rows, capped at the bound.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.AdapterView;
import android.widget.Filterable;
import android.widget.ListAdapter;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.ListPopupWindow;

import java.util.Locale;

public final class DropDownAutoCompleteTextView extends AppCompatAutoCompleteTextView {
    /**
     * Can be null when the service lookup returns nothing; showDropDown checks for that before
     * use.
     */
    private final AccessibilityManager accessibilityManager;
    /**
     * Scratch rect reused by onMeasure to read the popup background's padding without allocating
     * on each pass.
     */
    private final Rect padding = new Rect();

    final ListPopupWindow popup;

    public DropDownAutoCompleteTextView(Context context) {
        this(context, null);
    }

    public DropDownAutoCompleteTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 2130968644);
    }

    public DropDownAutoCompleteTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(ThemeOverlayContext.wrap(context, attributeSet, defStyleAttr, 0), attributeSet, defStyleAttr);
        DropDownAutoCompleteTextView self = this;
        // Rebinds context to the wrapped one so styled attributes resolve against the theme
        // overlay.
        context = getContext();
        int[] attrs = ResourceArrays.Styleable.autoCompleteTextView;
        int[] noAttrs = new int[0];
        ThemeChecks.checkCompatibleTheme(context, attributeSet, defStyleAttr, 2131952361);
        ThemeChecks.checkTextAppearance(context, attributeSet, attrs, defStyleAttr, 2131952361, noAttrs);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, 2131952361);
        // When attribute 0 is present and equals 0, the key listener is removed, so the keyboard
        // cannot edit the text.
        if (obtainStyledAttributes.hasValue(0) && obtainStyledAttributes.getInt(0, 0) == 0) {
            setKeyListener(null);
        }
        this.accessibilityManager = (AccessibilityManager) context.getSystemService("accessibility");
        this.popup = new ListPopupWindow(context);
        this.popup.setModal(true);
        this.popup.setAnchorView(this);
        // Mode 2 is INPUT_METHOD_NOT_NEEDED, so the popup does not have to interact with the soft
        // keyboard.
        this.popup.setInputMethodMode(2);
        // getAdapter() may still be null here; setAdapter later hands the popup the adapter.
        this.popup.setAdapter(getAdapter());
        this.popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // A negative position means no row index was given, so the popup's selected item
                // is used.
                Object selectedItem = position < 0 ? self.popup.getSelectedItem() : self.getAdapter().getItem(position);
                // Passing false sets the text without running the filter on it.
                self.setText(self.convertSelectionToString(selectedItem), false);
                AdapterView.OnItemClickListener listener = self.getOnItemClickListener();
                if (listener != null) {
                    // Missing view, position and id are filled from the popup's selection, so the
                    // caller's listener always gets a full event against the popup's list.
                    if (view == null || position < 0) {
                        view = self.popup.getSelectedView();
                        position = self.popup.getSelectedItemPosition();
                        id = self.popup.getSelectedItemId();
                    }
                    listener.onItemClick(self.popup.getListView(), view, position, id);
                }
                self.popup.dismiss();
            }
        });
        obtainStyledAttributes.recycle();
    }

    @Override
    public final void showDropDown() {
        // With touch exploration on, this view's own modal popup is shown instead of the framework
        // drop-down.
        if (this.accessibilityManager != null && this.accessibilityManager.isTouchExplorationEnabled()) {
            this.popup.show();
        } else {
            super.showDropDown();
        }
    }

    @Override
    public final <T extends ListAdapter & Filterable> void setAdapter(T adapter) {
        super.setAdapter(adapter);
        // Re-reads getAdapter() so the popup shows the same adapter the superclass now holds.
        this.popup.setAdapter(getAdapter());
    }

    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
        TextInputViews.InputLayout findSearchResultReceiver = findSearchResultReceiver();
        // On Meizu devices, set an empty hint when the parent layout shows the hint itself.
        if (findSearchResultReceiver != null && findSearchResultReceiver.hintEnabled && super.getHint() == null && Build.MANUFACTURER.toLowerCase(Locale.ENGLISH).equals("meizu")) {
            setHint("");
        }
    }

    @Override
    public final CharSequence getHint() {
        TextInputViews.InputLayout findSearchResultReceiver = findSearchResultReceiver();
        CharSequence charSequence = null;
        // Without an enclosing layout that has hints enabled, the view's own hint applies.
        if (findSearchResultReceiver == null || !findSearchResultReceiver.hintEnabled) {
            return super.getHint();
        }
        // Otherwise the layout's hint is returned only while the layout marks it as shown, and
        // null at other times.
        if (findSearchResultReceiver.hintShown) {
            charSequence = findSearchResultReceiver.hint;
        }
        return charSequence;
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Integer.MIN_VALUE is the AT_MOST mode, so the width is changed only when the parent
        // gives an upper bound.
        if (View.MeasureSpec.getMode(widthMeasureSpec) == Integer.MIN_VALUE) {
            int measuredWidth = getMeasuredWidth();
            ListAdapter adapter = getAdapter();
            TextInputViews.InputLayout findSearchResultReceiver = findSearchResultReceiver();
            int contentWidth = 0;
            if (adapter != null && findSearchResultReceiver != null) {
                // Mode 0 is UNSPECIFIED, so each row can report its natural size.
                int widthSpec = View.MeasureSpec.makeMeasureSpec(getMeasuredWidth(), 0);
                int heightSpec = View.MeasureSpec.makeMeasureSpec(getMeasuredHeight(), 0);
                // Measure at most 15 items around the current selection to find the widest one.
                int max = Math.max(0, this.popup.getSelectedItemPosition());
                int min = Math.min(adapter.getCount(), max + 15);
                // With 40 items and selection 30, max is 30 and min is 40 (45 capped), so the
                // start becomes 25 and rows 25 to 39 are measured; with no selection (-1) the rows
                // start at 0.
                max = Math.max(0, min - 15);
                View view = null;
                int viewType = 0;
                while (max < min) {
                    int itemViewType = adapter.getItemViewType(max);
                    // A new view type drops the recycled view, so getView never receives a
                    // convertView of another type.
                    if (itemViewType != viewType) {
                        viewType = itemViewType;
                        view = null;
                    }
                    view = adapter.getView(max, view, findSearchResultReceiver);
                    // Rows without layout params get wrap_content (-2) on both axes before they
                    // are measured.
                    if (view.getLayoutParams() == null) {
                        view.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
                    }
                    view.measure(widthSpec, heightSpec);
                    contentWidth = Math.max(contentWidth, view.getMeasuredWidth());
                    max++;
                }
                // Adds the popup background's left and right padding, read into the shared rect.
                Drawable background = this.popup.getBackground();
                if (background != null) {
                    background.getPadding(this.padding);
                    contentWidth += this.padding.left + this.padding.right;
                }
                // Adds the width of the layout's end view as well.
                contentWidth += findSearchResultReceiver.endView.getMeasuredWidth();
            }
            // The width is the larger of the default and content widths, capped at the bound: for
            // example, default 200, content 320 and bound 300 give 300. With no adapter or layout,
            // the content width is 0 and the default width is kept.
            setMeasuredDimension(Math.min(Math.max(measuredWidth, contentWidth), View.MeasureSpec.getSize(widthMeasureSpec)), getMeasuredHeight());
        }
    }

    /**
     * Walks up the parent chain and returns the nearest TextInputViews.InputLayout, or null if
     * there is none.
     */
    private TextInputViews.InputLayout findSearchResultReceiver() {
        for (ViewParent parent = getParent(); parent != null; parent = parent.getParent()) {
            if (parent instanceof TextInputViews.InputLayout) {
                return (TextInputViews.InputLayout) parent;
            }
        }
        return null;
    }
}
