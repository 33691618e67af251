/*
 * Shows a time picker dialog that switches between a clock-face presenter and a text-input
 * presenter. onCreate restores the TimeModel, input mode, title and theme override from saved
 * state or arguments, and onSaveInstanceState writes the same keys back. onCreateDialog builds a
 * themed Dialog with a shape background and reads the two mode icons. DialogFragment runs it
 * before onCreateView, which inflates the layout, wires the OK, cancel and mode-toggle buttons,
 * and calls updateIcon. updateIcon hides the current presenter, shows the one for inputMode
 * (creating it lazily) and sets the toggle's icon. onStop drops the presenters and picker view.
 */
package unnamed;

import widget.ModeToggleButton;
import widget.TimePickerView;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class TimePickerDialogFragment extends DialogFragment {
    /**
     * LinkedHashSet keeps listeners in insertion order and ignores a duplicate add, so each
     * listener runs once per event, in the order it was added.
     */
    final Set<View.OnClickListener> okListeners = new LinkedHashSet<>();
    final Set<View.OnClickListener> cancelListeners = new LinkedHashSet<>();
    private final Set<DialogInterface.OnCancelListener> onCancelListeners = new LinkedHashSet<>();
    private final Set<DialogInterface.OnDismissListener> onDismissListeners = new LinkedHashSet<>();
    private ViewStub textInputStub;
    private TimePickerView timePickerView;
    private TimeModel timeModel;
    ModeToggleButton iconButton;
    private int titleResId;
    private String titleText;
    /**
     * 0 selects the clock presenter and 1 selects text input. The toggle button flips between
     * them, and updateIcon throws for any other value.
     */
    int inputMode;
    TextInputPresenter textInputView;
    private ClockPresenter clockPresenter;
    private TimePickerPresenter currentPresenter;
    /**
     * 0 means no override, and onCreateDialog then resolves the theme from a theme attribute.
     */
    private int overrideThemeResId;
    private int keyboardIconRes;
    private int clockIconRes;

    public TimePickerDialogFragment() {
        this.titleResId = 0;
        this.inputMode = 0;
        this.overrideThemeResId = 0;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = this.requireContext();
        int themeResId = this.overrideThemeResId;
        // Without an override, the theme comes from the current theme's attribute. If that
        // attribute is not resolved, themeResId stays 0, and Dialog then applies its default
        // theme.
        if (themeResId == 0) {
            Context themeContext = this.requireContext();
            TypedValue typedValue = new TypedValue();
            Resources.Theme theme = themeContext.getTheme();
            boolean resolved = theme.resolveAttribute(2130969553, typedValue, true);
            if (!resolved) {
                typedValue = null;
            }

            themeResId = typedValue == null ? 0 : typedValue.data;
        }

        Dialog dialog = new Dialog(context, themeResId);
        Context dialogContext = dialog.getContext();
        int backgroundColor = ThemeColors.resolveColor(dialogContext, 2130968828, TimePickerDialogFragment.class.getCanonicalName());
        ThemedShapeDrawable background = new ThemedShapeDrawable(dialogContext, (AttributeSet) null, 2130969552, 2131952544);
        // Index 0 gives the keyboard icon and index 1 gives the clock icon, both defaulting to 0.
        // The array must be recycled only after both reads.
        TypedArray attributes = dialogContext.obtainStyledAttributes((AttributeSet) null, LibraryResources.Styleable.TimePicker, 2130969552, 2131952544);
        this.keyboardIconRes = attributes.getResourceId(0, 0);
        this.clockIconRes = attributes.getResourceId(1, 0);
        attributes.recycle();
        background.initializeForContext(dialogContext);
        ColorStateList fillColor = ColorStateList.valueOf(backgroundColor);
        // Fill color and drawable state are reapplied only when the stored ColorStateList is a
        // different object.
        if (background.drawableState.fillColor != fillColor) {
            background.drawableState.fillColor = fillColor;
            int[] state = background.getState();
            background.onStateChange(state);
        }

        Window window = dialog.getWindow();
        window.setBackgroundDrawable(background);
        final byte noTitleFeature = 1;
        // 1 is Window.FEATURE_NO_TITLE. It must be requested before the dialog gets any content,
        // which is the case here.
        window.requestFeature(noTitleFeature);
        // -2 is WRAP_CONTENT for both width and height, so the window sizes to its content.
        window.setLayout(-2, -2);
        return dialog;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle state = savedInstanceState;
        // Saved state wins over arguments, so a recreated fragment keeps the user's changes
        // instead of its initial arguments.
        if (savedInstanceState == null) {
            state = this.getArguments();
        }

        // If both bundles are null, timeModel stays null and every other field keeps its
        // constructor default.
        if (state != null) {
            Parcelable savedTimeModel = state.getParcelable("TIME_PICKER_TIME_MODEL");
            this.timeModel = (TimeModel) savedTimeModel;
            // A bundle without a time model still yields a fresh TimeModel, so the presenters
            // never get a null model from this path.
            if (this.timeModel == null) {
                this.timeModel = new TimeModel();
            }
            byte defaultValue = 0;
            this.inputMode = state.getInt("TIME_PICKER_INPUT_MODE", defaultValue);
            this.titleResId = state.getInt("TIME_PICKER_TITLE_RES", defaultValue);
            this.titleText = state.getString("TIME_PICKER_TITLE_TEXT");
            this.overrideThemeResId = state.getInt("TIME_PICKER_OVERRIDE_THEME_RES_ID", defaultValue);
        }

    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones onCreate reads, or restored values silently fall back to
        // defaults.
        outState.putParcelable("TIME_PICKER_TIME_MODEL", this.timeModel);
        outState.putInt("TIME_PICKER_INPUT_MODE", this.inputMode);
        outState.putInt("TIME_PICKER_TITLE_RES", this.titleResId);
        outState.putString("TIME_PICKER_TITLE_TEXT", this.titleText);
        outState.putInt("TIME_PICKER_OVERRIDE_THEME_RES_ID", this.overrideThemeResId);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null container this returns the inflated layout's root. Otherwise the layout is
        // attached and the container is returned, and the lookups below search inside it.
        ViewGroup root = (ViewGroup) inflater.inflate(2131558538, container);
        View found = root.findViewById(com.obvaria.gopay.R.id.material_timepicker_view);
        TimePickerView pickerView = (TimePickerView) found;
        this.timePickerView = pickerView;
        TimePickerDialogFragment fragment = this;
        pickerView.textInputRequestListener = new TimePickerView.TextInputRequestListener() {
            @Override
            public final void onTextInputRequested() {
                // updateIcon clears both toggles, so the hour and minute toggles are re-checked
                // only after it runs. Selection 12 checks the minute toggle and selection 10
                // checks the hour toggle.
                fragment.inputMode = 1;
                fragment.updateIcon(fragment.iconButton);
                TextInputPresenter presenter = fragment.textInputView;
                presenter.minuteToggle.setChecked(presenter.timeModel.selection == 12);
                presenter.hourToggle.setChecked(presenter.timeModel.selection == 10);
            }
        };
        found = root.findViewById(com.obvaria.gopay.R.id.material_textinput_timepicker);
        this.textInputStub = (ViewStub) found;
        found = root.findViewById(2131362606);
        this.iconButton = (ModeToggleButton) found;
        TextView titleView = (TextView) root.findViewById(2131362221);
        // Title text is applied first, so a nonzero titleResId set afterward overrides it when
        // both are present.
        if (!TextUtils.isEmpty((CharSequence) this.titleText)) {
            titleView.setText((CharSequence) this.titleText);
        }

        int titleRes = this.titleResId;
        if (titleRes != 0) {
            titleView.setText(titleRes);
        }

        // Needs timePickerView and textInputStub, which are assigned above, and shows the starting
        // presenter before any button can be pressed.
        fragment.updateIcon(this.iconButton);
        found = root.findViewById(2131362607);
        ((Button) found).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Every OK listener runs in insertion order before the dialog is dismissed.
                Iterator<View.OnClickListener> iterator = fragment.okListeners.iterator();

                while (iterator.hasNext()) {
                    View.OnClickListener listener = iterator.next();
                    listener.onClick(view);
                }

                fragment.dismiss();
            }
        });
        found = root.findViewById(2131362603);
        ((Button) found).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Iterator<View.OnClickListener> iterator = fragment.cancelListeners.iterator();

                while (iterator.hasNext()) {
                    View.OnClickListener listener = iterator.next();
                    listener.onClick(view);
                }

                // This dismisses rather than cancels, so onCancelListeners are not run by this
                // button, while onDismissListeners are run through onDismiss.
                fragment.dismiss();
            }
        });
        this.iconButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                int nextMode;
                // Mode 0 becomes 1, and any other mode becomes 0, so the toggle always lands on a
                // valid mode.
                if (fragment.inputMode == 0) {
                    nextMode = 1;
                } else {
                    nextMode = 0;
                }

                fragment.inputMode = nextMode;
                fragment.updateIcon(fragment.iconButton);
            }
        });
        return root;
    }

    @Override
    public final void onStop() {
        super.onStop();
        // With these cleared, the next updateIcon builds fresh presenters instead of reusing ones
        // bound to old views.
        this.currentPresenter = null;
        this.clockPresenter = null;
        this.textInputView = null;
        this.timePickerView = null;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // Registered cancel listeners run before the superclass handles the cancel; onDismiss
        // below follows the same order.
        Iterator<DialogInterface.OnCancelListener> iterator = this.onCancelListeners.iterator();

        while (iterator.hasNext()) {
            DialogInterface.OnCancelListener listener = iterator.next();
            listener.onCancel(dialog);
        }

        super.onCancel(dialog);
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Iterator<DialogInterface.OnDismissListener> iterator = this.onDismissListeners.iterator();

        while (iterator.hasNext()) {
            DialogInterface.OnDismissListener listener = iterator.next();
            listener.onDismiss(dialog);
        }

        super.onDismiss(dialog);
    }

    /**
     * Swaps the visible presenter to match inputMode, then sets the toggle button's icon and
     * content description for that mode.
     */
    final void updateIcon(ModeToggleButton button) {
        TimePickerPresenter presenter = this.currentPresenter;
        if (presenter != null) {
            presenter.hide();
        }

        if (this.inputMode == 0) {
            ClockPresenter clock = this.clockPresenter;
            if (clock == null) {
                clock = new ClockPresenter(this.timePickerView, this.timeModel);
            }

            this.clockPresenter = clock;
            presenter = clock;
        } else {
            // The ViewStub is inflated only once and its presenter is cached, because a stub
            // cannot be inflated a second time.
            if (this.textInputView == null) {
                LinearLayout layout = (LinearLayout) this.textInputStub.inflate();
                this.textInputView = new TextInputPresenter(layout, this.timeModel);
            }

            TextInputPresenter textInput = this.textInputView;
            // Both toggles start unchecked on every switch into text mode; the text-input request
            // listener re-checks one afterward.
            textInput.minuteToggle.setChecked(false);
            textInput.hourToggle.setChecked(false);
            presenter = this.textInputView;
        }

        this.currentPresenter = presenter;
        presenter.show();
        // invalidate runs on the newly shown presenter, so its views reflect the current
        // TimeModel.
        this.currentPresenter.invalidate();
        int mode = this.inputMode;
        Pair iconAndDescription;
        if (mode != 0) {
            // A mode other than 0 or 1 reaches this point after the text-input presenter has
            // already been shown, and then throws.
            if (mode != 1) {
                StringBuilder message = new StringBuilder("no icon for mode: ");
                message.append(mode);
                throw new IllegalArgumentException(message.toString());
            }

            iconAndDescription = new Pair<>(this.keyboardIconRes, 2131886452);
        } else {
            iconAndDescription = new Pair<>(this.clockIconRes, 2131886457);
        }

        // The Pair holds boxed Integers, which are unboxed here for the icon id and the
        // description string id.
        button.setIconResource(((Integer) iconAndDescription.first).intValue());
        String description = this.getResources().getString(((Integer) iconAndDescription.second).intValue());
        button.setContentDescription((CharSequence) description);
    }

}
