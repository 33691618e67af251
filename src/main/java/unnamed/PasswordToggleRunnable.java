/*
 * Posted by PasswordToggleStateListener; when run, it detaches the delegate's text watcher from
 * the captured EditText, reaching the delegate through the listener that posted it.
 */
package unnamed;

import android.widget.EditText;

final class PasswordToggleRunnable implements Runnable {

    @Override
    public final void run() {
        final EditText target = editText;
        target.removeTextChangedListener(listener.delegate.textWatcher);
    }

    private PasswordToggleStateListener listener;

    private EditText editText;

    PasswordToggleRunnable(PasswordToggleStateListener passwordToggleListener, EditText postedEditText) {
        listener = passwordToggleListener;
        editText = postedEditText;
    }
}
