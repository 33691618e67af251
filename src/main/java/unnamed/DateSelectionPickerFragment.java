/*
 * Shows a date selection in a dialog whose container holds either a month grid or a text-entry
 * fragment, with a toggle that picks between them. onCreate reads theme, selector, constraints,
 * title and input mode from the saved state or the arguments. onCreateDialog builds the themed
 * dialog and its shape background, onCreateView inflates and wires the title, toggle, confirm and
 * cancel buttons, and onStart sizes the window and calls updatePickerFragment.
 * updatePickerFragment swaps in a fresh picker and keeps the header text and confirm button in
 * step with the shared selector. onSaveInstanceState writes the same keys back, with the open
 * month taken from the grid.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.TimeZone;

public final class DateSelectionPickerFragment<S> extends DialogFragment {
    /**
     * Fixed tags that onCreateView puts on the toggle, confirm and cancel buttons; being static,
     * every instance uses the same three values.
     */
    private static Object confirmButtonTag = "CONFIRM_BUTTON_TAG";
    private static Object cancelButtonTag = "CANCEL_BUTTON_TAG";
    private static Object toggleButtonTag = "TOGGLE_BUTTON_TAG";
    private MonthGridFragment<S> calendarFragment;
    private DateConstraints constraints;
    private SelectionFragment<S> pickerFragment;
    widget.ToggleImageButton toggleButton;
    private int themeResId;
    private CharSequence titleText;
    private int titleTextResId;
    /**
     * Linked sets run listeners in the order they were added, and adding the same listener twice
     * keeps a single entry.
     */
    final LinkedHashSet<ConfirmListener<? super S>> onSelectionChangedListeners = new LinkedHashSet<>();
    final LinkedHashSet<View.OnClickListener> cancelClickListeners = new LinkedHashSet<>();
    private final LinkedHashSet<DialogInterface.OnCancelListener> onCancelListeners = new LinkedHashSet<>();
    private final LinkedHashSet<DialogInterface.OnDismissListener> onDismissListeners = new LinkedHashSet<>();
    /**
     * Null until onCreate reads it; onCreateDialog and onCreateView call methods on it, so the
     * arguments or saved state must carry a selection.
     */
    DateSelection<S> selector = null;
    /**
     * 0 starts with the grid; any other value starts with the toggle checked, which shows the
     * text-entry fragment.
     */
    private int inputMode = 0;
    private boolean fullscreen;
    Button confirmButton;
    private ShapeBackgroundDrawable shapeDrawable;
    private TextView selectionText;

    @Override // androidx.fragment.app.Fragment
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putInt("OVERRIDE_THEME_RES_ID", this.themeResId);
        bundle.putParcelable("DATE_SELECTOR_KEY", this.selector);
        // The builder starts from the current constraints, and its open month is replaced by the
        // month the grid shows, so a restore reopens there. calendarFragment is set in
        // updatePickerFragment, which runs in onStart.
        DateConstraints.Builder builder = new DateConstraints.Builder(this.constraints);
        if (this.calendarFragment.currentMonth != null) {
            builder.openAt = this.calendarFragment.currentMonth.timeInMillis;
        }
        Bundle validatorBundle = new Bundle();
        validatorBundle.putParcelable("DEEP_COPY_VALIDATOR_KEY", builder.validator);
        long start = builder.start;
        // Each bound is read as an instant in UTC and wrapped in a CalendarMonth.
        Calendar startCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        startCalendar.clear();
        startCalendar.setTimeInMillis(start);
        CalendarMonth startMonth = new CalendarMonth(startCalendar);
        long end = builder.end;
        Calendar endCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        endCalendar.clear();
        endCalendar.setTimeInMillis(end);
        CalendarMonth endMonth = new CalendarMonth(endCalendar);
        DateConstraints.Validator validator = (DateConstraints.Validator) validatorBundle.getParcelable("DEEP_COPY_VALIDATOR_KEY");
        Number openAt = builder.openAt;
        CalendarMonth openMonth;
        // Without an open month the saved constraints carry none.
        if (openAt == null) {
            openMonth = null;
        } else {
            long openAtMillis = openAt.longValue();
            Calendar openCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            openCalendar.clear();
            openCalendar.setTimeInMillis(openAtMillis);
            openMonth = new CalendarMonth(openCalendar);
        }
        // The saved state has no input-mode entry, so after a restore getInt in onCreate gives 0
        // and the toggle starts unchecked.
        bundle.putParcelable("CALENDAR_CONSTRAINTS_KEY", new DateConstraints(startMonth, endMonth, validator, openMonth, (byte) 0));
        bundle.putInt("TITLE_TEXT_RES_ID_KEY", this.titleTextResId);
        bundle.putCharSequence("TITLE_TEXT_KEY", this.titleText);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Saved state takes precedence over the arguments; with neither, the getInt call below
        // throws a NullPointerException.
        bundle = bundle == null ? getArguments() : bundle;
        this.themeResId = bundle.getInt("OVERRIDE_THEME_RES_ID");
        this.selector = (DateSelection) bundle.getParcelable("DATE_SELECTOR_KEY");
        this.constraints = (DateConstraints) bundle.getParcelable("CALENDAR_CONSTRAINTS_KEY");
        this.titleTextResId = bundle.getInt("TITLE_TEXT_RES_ID_KEY");
        this.titleText = bundle.getCharSequence("TITLE_TEXT_KEY");
        this.inputMode = bundle.getInt("INPUT_MODE_KEY");
    }

    @Override // androidx.fragment.app.DialogFragment
    public final Dialog onCreateDialog(Bundle bundle) {
        Context requireContext = requireContext();
        Context requireContext2 = requireContext();
        // A theme id of 0 means none was given, so the selector's default theme is used;
        // updatePickerFragment makes the same choice.
        int i = this.themeResId;
        if (i == 0) {
            i = this.selector.defaultThemeResId();
        }
        Dialog dialog = new Dialog(requireContext, i);
        Context context = dialog.getContext();
        // Read from the dialog's themed context; it picks the layout in onCreateView and the
        // window size in onStart, which works because DialogFragment builds the dialog before it
        // inflates the view.
        this.fullscreen = getBooleanAttr(context, android.R.attr.windowFullscreen);
        int color = ThemeAttrs.resolve(context, 2130968828, DateSelectionPickerFragment.class.getCanonicalName());
        ShapeBackgroundDrawable background = new ShapeBackgroundDrawable(context, null, 2130969545, 2131952490);
        this.shapeDrawable = background;
        background.initElevationOverlay(context);
        ShapeBackgroundDrawable background2 = this.shapeDrawable;
        ColorStateList colorList = ColorStateList.valueOf(color);
        // The fill is replaced only when it differs from the held list, and onStateChange then
        // reapplies the drawable's current state.
        if (background2.state.fillColor != colorList) {
            background2.state.fillColor = colorList;
            background2.onStateChange(background2.getState());
        }
        // The background takes the decor view's elevation, which the elevation overlay set up
        // above uses.
        this.shapeDrawable.setElevation(ViewCompat.getElevation(dialog.getWindow().getDecorView()));
        return dialog;
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The fullscreen flag chooses between the two layouts.
        View inflate = layoutInflater.inflate(this.fullscreen ? 2131558571 : 2131558570, viewGroup);
        Context context = inflate.getContext();
        // Fullscreen: the container gets the computed width and wraps its height. Otherwise the
        // outer view gets that width with match-parent height, and the container a minimum height
        // summed from dimensions, with MonthLayout.maxRows row heights and one gap fewer; if
        // maxRows were 6, that is six row heights and five gaps.
        if (this.fullscreen) {
            inflate.findViewById(2131362628).setLayoutParams(new LinearLayout.LayoutParams(calculateDialogWidth(context), -2));
        } else {
            View findViewById = inflate.findViewById(2131362629);
            View findViewById2 = inflate.findViewById(2131362628);
            findViewById.setLayoutParams(new LinearLayout.LayoutParams(calculateDialogWidth(context), -1));
            Resources resources = requireContext().getResources();
            findViewById2.setMinimumHeight(resources.getDimensionPixelSize(2131165508) + resources.getDimensionPixelOffset(2131165509) + resources.getDimensionPixelOffset(2131165507) + resources.getDimensionPixelSize(2131165492) + (MonthLayout.maxRows * resources.getDimensionPixelSize(2131165487)) + ((MonthLayout.maxRows - 1) * resources.getDimensionPixelOffset(2131165506)) + resources.getDimensionPixelOffset(2131165484));
        }
        this.selectionText = (TextView) inflate.findViewById(2131362640);
        // Live region 1 is the polite mode, so accessibility services announce the header text
        // that updateHeaderText sets.
        ViewCompat.setAccessibilityLiveRegion(this.selectionText, 1);
        this.toggleButton = (widget.ToggleImageButton) inflate.findViewById(2131362642);
        TextView textView = (TextView) inflate.findViewById(2131362646);
        // A title text wins over the resource id; with neither, setText(0) finds no resource and
        // throws.
        CharSequence charSequence = this.titleText;
        if (charSequence != null) {
            textView.setText(charSequence);
        } else {
            textView.setText(this.titleTextResId);
        }
        this.toggleButton.setTag(toggleButtonTag);
        widget.ToggleImageButton toggle = this.toggleButton;
        // A StateListDrawable uses the first matching entry, and the empty state set matches every
        // state, so the checked entry must be added first.
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{android.R.attr.state_checked}, AppCompatResources.getDrawable(context, 2131231109));
        stateListDrawable.addState(new int[0], AppCompatResources.getDrawable(context, 2131231111));
        toggle.setImageDrawable(stateListDrawable);
        this.toggleButton.setChecked(this.inputMode != 0);
        // The default delegate is cleared, and the content description is then set from the
        // checked state.
        ViewCompat.setAccessibilityDelegate(this.toggleButton, null);
        updateToggleDescription(this.toggleButton);
        this.toggleButton.setOnClickListener(new ToggleClickListener(this));
        this.confirmButton = (Button) inflate.findViewById(2131362042);
        // Confirm starts enabled only for a complete selection; the listener added in
        // updatePickerFragment updates it after each change.
        if (this.selector.isSelectionComplete()) {
            this.confirmButton.setEnabled(true);
        } else {
            this.confirmButton.setEnabled(false);
        }
        this.confirmButton.setTag(confirmButtonTag);
        // Confirm ends with dismiss, which runs onDismiss and the dismiss listeners.
        this.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                Iterator<ConfirmListener<? super S>> it = DateSelectionPickerFragment.this.onSelectionChangedListeners.iterator();
                while (it.hasNext()) {
                    ConfirmListener<? super S> next = it.next();
                    DateSelection<S> currentSelection = DateSelectionPickerFragment.this.selector;
                }
                DateSelectionPickerFragment.this.dismiss();
            }
        });
        Button button = (Button) inflate.findViewById(2131361983);
        button.setTag(cancelButtonTag);
        // Cancel listeners get the clicked button as their view, in insertion order, before the
        // dialog is dismissed; dismiss does not run the onCancel listeners.
        button.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                Iterator<View.OnClickListener> it = DateSelectionPickerFragment.this.cancelClickListeners.iterator();
                while (it.hasNext()) {
                    it.next().onClick(view);
                }
                DateSelectionPickerFragment.this.dismiss();
            }
        });
        return inflate;
    }

    @Override // androidx.fragment.app.DialogFragment, androidx.fragment.app.Fragment
    public final void onStart() {
        super.onStart();
        Window window = requireDialog().getWindow();
        // Fullscreen fills the window with the shape background. Otherwise the window wraps its
        // content and the background is inset by one offset on all four sides, and the touch
        // listener gets that same inset as a Rect.
        if (this.fullscreen) {
            window.setLayout(-1, -1);
            window.setBackgroundDrawable(this.shapeDrawable);
        } else {
            window.setLayout(-2, -2);
            int dimensionPixelOffset = getResources().getDimensionPixelOffset(2131165493);
            Rect rect = new Rect(dimensionPixelOffset, dimensionPixelOffset, dimensionPixelOffset, dimensionPixelOffset);
            window.setBackgroundDrawable(new InsetDrawable(this.shapeDrawable, dimensionPixelOffset, dimensionPixelOffset, dimensionPixelOffset, dimensionPixelOffset));
            window.getDecorView().setOnTouchListener(new DialogInsetTouchListener(requireDialog(), rect));
        }
        // A new picker is built on every start, so a dialog that stops and starts again gets a
        // fresh child fragment and a new listener.
        updatePickerFragment();
    }

    @Override // androidx.fragment.app.DialogFragment, androidx.fragment.app.Fragment
    public final void onStop() {
        // This removes the listener that updatePickerFragment added to the current picker; the
        // next onStart registers one on a new picker.
        this.pickerFragment.clearSelectionListeners();
        super.onStop();
    }

    @Override // androidx.fragment.app.DialogFragment, android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        // Cancel listeners run before the super call.
        Iterator<DialogInterface.OnCancelListener> it = this.onCancelListeners.iterator();
        while (it.hasNext()) {
            it.next().onCancel(dialogInterface);
        }
        super.onCancel(dialogInterface);
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Dismiss listeners run first, then the root's child views are removed, then the super
        // call runs.
        Iterator<DialogInterface.OnDismissListener> it = this.onDismissListeners.iterator();
        while (it.hasNext()) {
            it.next().onDismiss(dialogInterface);
        }
        ViewGroup viewGroup = (ViewGroup) getView();
        if (viewGroup != null) {
            viewGroup.removeAllViews();
        }
        super.onDismiss(dialogInterface);
    }

    final void updateHeaderText() {
        DateSelection<S> selection = this.selector;
        getContext();
        String displayText = selection.displayText();
        // The content description is a formatted string resource with the selection's display text
        // as its argument, while the visible text is that display text alone.
        this.selectionText.setContentDescription(String.format(getString(2131886503), displayText));
        this.selectionText.setText(displayText);
    }

    final void updatePickerFragment() {
        SelectionFragment<S> selectionFragment;
        requireContext();
        int i = this.themeResId;
        if (i == 0) {
            i = this.selector.defaultThemeResId();
        }
        DateSelection<S> selection = this.selector;
        DateConstraints dateConstraints = this.constraints;
        // The grid is always built and kept in calendarFragment, even when text entry is shown, so
        // onSaveInstanceState can read its current month; it opens at the constraints' open month.
        MonthGridFragment<S> monthGridFragment = new MonthGridFragment<>();
        Bundle bundle = new Bundle();
        bundle.putInt("THEME_RES_ID_KEY", i);
        bundle.putParcelable("GRID_SELECTOR_KEY", selection);
        bundle.putParcelable("CALENDAR_CONSTRAINTS_KEY", dateConstraints);
        bundle.putParcelable("CURRENT_MONTH_KEY", dateConstraints.openMonth);
        monthGridFragment.setArguments(bundle);
        this.calendarFragment = monthGridFragment;
        // A checked toggle shows a text-entry fragment built with the same theme, selector and
        // constraints; otherwise the grid itself is shown.
        if (this.toggleButton.isChecked()) {
            DateSelection<S> selection2 = this.selector;
            DateConstraints dateConstraints2 = this.constraints;
            DateInputFragment inputFragment = new DateInputFragment();
            Bundle bundle2 = new Bundle();
            bundle2.putInt("THEME_RES_ID_KEY", i);
            bundle2.putParcelable("DATE_SELECTOR_KEY", selection2);
            bundle2.putParcelable("CALENDAR_CONSTRAINTS_KEY", dateConstraints2);
            inputFragment.setArguments(bundle2);
            selectionFragment = inputFragment;
        } else {
            selectionFragment = this.calendarFragment;
        }
        this.pickerFragment = selectionFragment;
        updateHeaderText();
        // replace swaps out whatever fragment sits in the container, and commitNow runs it at once
        // rather than queueing it.
        FragmentTransaction beginTransaction = getChildFragmentManager().beginTransaction();
        beginTransaction.replace(2131362628, this.pickerFragment);
        beginTransaction.commitNow();
        // Each selection change refreshes the header and enables confirm only when the selector
        // reports a complete selection.
        this.pickerFragment.addSelectionListener(new SelectionChangeListener<S>() {
            @Override // unnamed.SelectionChangeListener
            public final void onSelectionChanged(S s) {
                DateSelectionPickerFragment.this.updateHeaderText();
                DateSelectionPickerFragment.this.confirmButton.setEnabled(DateSelectionPickerFragment.this.selector.isSelectionComplete());
            }
        });
    }

    final void updateToggleDescription(widget.ToggleImageButton button) {
        String string;
        // The text follows the checked state of the toggleButton field, not of the button passed
        // in, although the description is set on the same field.
        if (this.toggleButton.isChecked()) {
            string = button.getContext().getString(2131886528);
        } else {
            string = button.getContext().getString(2131886530);
        }
        this.toggleButton.setContentDescription(string);
    }

    /**
     * Reads one boolean attribute from the style resolved through the theme; an absent attribute
     * gives false, and the TypedArray is recycled before returning.
     */
    public static boolean getBooleanAttr(Context context, int i) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(ThemeAttrs.resolve(context, 2130969545, MonthGridFragment.class.getCanonicalName()), new int[]{i});
        boolean z = obtainStyledAttributes.getBoolean(0, false);
        obtainStyledAttributes.recycle();
        return z;
    }

    /**
     * The width is two paddings plus one cell per weekday plus a gap between cells; with 7 days,
     * padding p, cell c and gap g this gives 2p + 7c + 6g, and the shift by one doubles the
     * padding.
     */
    private static int calculateDialogWidth(Context context) {
        Resources resources = context.getResources();
        int dimensionPixelOffset = resources.getDimensionPixelOffset(2131165485);
        int i = new CalendarMonth(CalendarUtils.todayCalendar()).daysInWeek;
        return (dimensionPixelOffset << 1) + (resources.getDimensionPixelSize(2131165491) * i) + ((i - 1) * resources.getDimensionPixelOffset(2131165505));
    }
}
