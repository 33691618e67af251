/*
 * Responds to end-icon mode changes. When the mode is 1 and an EditText exists, it masks the text
 * at once and posts a PasswordToggleRunnable that removes the delegate's text watcher.
 */
package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

final class PasswordToggleStateListener implements textfield.TextInputLayout.OnEndIconChangedListener {

    final PasswordToggleDelegate delegate;

    PasswordToggleStateListener(PasswordToggleDelegate passwordToggleDelegate) {
        delegate = passwordToggleDelegate;
    }

    @Override
    public final void onEndIconChanged(textfield.TextInputLayout textInputLayout, int endIconMode) {
        EditText editText = textInputLayout.editText;
        if (editText != null && endIconMode == 1) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            final EditText target = editText;
            // Posting delays the removal until after this callback returns, on the view's queue.
            target.post(new PasswordToggleRunnable(this, target));
        }
    }
}
