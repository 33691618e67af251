/*
 * Turns a text field's end icon into a show/hide password toggle. onSetup sets the icon, its
 * description and a click handler that switches the EditText between masked and plain text. It
 * also registers an attach listener that makes the icon visible and checkable, syncs its checked
 * state and installs the text watcher, plus a PasswordToggleStateListener for end-icon mode
 * changes. In each place, the icon's checked state means the text is not masked by
 * PasswordTransformationMethod, and the watcher resyncs that state before every edit.
 */
package unnamed;

import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.content.res.AppCompatResources;

public final class PasswordToggleDelegate extends EndIconDelegate {
    public PasswordToggleDelegate(textfield.TextInputLayout textInputLayout) {
        super(textInputLayout);
    }

    final TextWatcher textWatcher = new SimpleTextWatcher() {

        @Override
        public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            // Checked means the text is shown; a missing EditText counts as not masked, so the
            // icon shows as checked.
            endIconView.setChecked(!(textInputLayout.editText != null && (textInputLayout.editText.getTransformationMethod() instanceof PasswordTransformationMethod)));
        }
    };
    /**
     * Receives this delegate so the runnable it posts can reach textWatcher and detach it.
     */
    private final textfield.TextInputLayout.OnEndIconChangedListener endIconChangedListener = new PasswordToggleStateListener(this);

    private final textfield.TextInputLayout.OnEditTextAttachedListener onEditTextAttachedListener = new textfield.TextInputLayout.OnEditTextAttachedListener() {

        @Override
        public final void onEditTextAttached(textfield.TextInputLayout layout) {
            EditText editText = layout.editText;
            layout.setEndIconVisible(true);
            layout.setEndIconCheckable(true);
            endIconView.setChecked(!(textInputLayout.editText != null && (textInputLayout.editText.getTransformationMethod() instanceof PasswordTransformationMethod)));
            // Removing before adding keeps a single copy of the watcher when the listener fires
            // again for the same EditText.
            editText.removeTextChangedListener(textWatcher);
            editText.addTextChangedListener(textWatcher);
        }
    };

    @Override
    final void onSetup() {
        textInputLayout.setEndIconDrawable(AppCompatResources.getDrawable(context, 2131230884));
        textInputLayout.setEndIconContentDescription(textInputLayout.getResources().getText(2131886789));

        textInputLayout.setEndIconOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                EditText editText = textInputLayout.editText;
                if (editText == null) {
                    return;
                }
                // The selection end is saved and restored around the switch so the cursor keeps
                // its place; a negative value, returned when there is no selection, is not
                // restored.
                int selectionEnd = editText.getSelectionEnd();
                boolean passwordHidden = textInputLayout.editText != null && (textInputLayout.editText.getTransformationMethod() instanceof PasswordTransformationMethod);
                if (passwordHidden) {
                    editText.setTransformationMethod(null);
                } else {
                    editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                if (selectionEnd >= 0) {
                    editText.setSelection(selectionEnd);
                }
                // Refreshes the icon so its drawn state follows the new checked state.
                textInputLayout.refreshIconState(textInputLayout.endIconMode, textInputLayout.endIconDrawable);
            }
        });
        // Registered for later attachments and called at once when an EditText is already present,
        // so setup works whether it comes before or after attachment.
        textInputLayout.onEditTextAttachedListeners.add(onEditTextAttachedListener);
        if (textInputLayout.editText != null) {
            onEditTextAttachedListener.onEditTextAttached(textInputLayout);
        }
        textInputLayout.endIconChangedListeners.add(endIconChangedListener);
        // Password-type inputs start masked
        EditText editText = textInputLayout.editText;
        // The whole input type is compared with four exact values, so a type that has any other
        // flag added does not match and keeps its current transformation.
        if (editText != null && (editText.getInputType() == 16 || editText.getInputType() == 128 || editText.getInputType() == 144 || editText.getInputType() == 224)) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }
}
