/*
 * Switches between modes 10 and 12 from editor and key events on a text field, keeping both radio
 * controls and SelectionState in step through selectMode.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

final class ToggleInputListener implements TextView.OnEditorActionListener, View.OnKeyListener {

    private final SelectionState state;
    final a.MediaDescriptionCompat radioTen;
    final a.MediaDescriptionCompat radioTwelve;
    /**
     * Set while onKey runs, so a nested call returns false and changes nothing.
     */
    private boolean busy = false;

    ToggleInputListener(a.MediaDescriptionCompat mediaDescriptionCompat, a.MediaDescriptionCompat mediaDescriptionCompat2, SelectionState selectionState) {
        this.radioTen = mediaDescriptionCompat;
        this.radioTwelve = mediaDescriptionCompat2;
        this.state = selectionState;
    }

    private void selectMode(int mode) {
        this.radioTwelve.setChecked(mode == 12);
        this.radioTen.setChecked(mode == 10);
        this.state.selectedMode = mode;
    }

    /**
     * Editor action 5 moves to mode 12 and counts as handled; other actions are left alone.
     */
    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        boolean handled = actionId == 5;
        if (handled) {
            this.selectMode(12);
        }

        return handled;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        boolean validKey = true;
        if (this.busy) {
            return false;
        } else {
            this.busy = true;
            EditText timeField = (EditText) view;
            // In mode 12, key code 67 on action 0 with an empty field falls back to mode 10.
            if (this.state.selectedMode == 12) {
                if (keyCode == 67 && event.getAction() == 0 && TextUtils.isEmpty(timeField.getText())) {
                    this.selectMode(10);
                } else {
                    validKey = false;
                }
            } else {
                Editable temp = timeField.getText();
                // In any other mode, key codes 7 to 16 on action 1 switch to 12 once the field
                // holds two characters with the cursor after them; keys that switch nothing return
                // false.
                if (temp != null && keyCode >= 7 && keyCode <= 16 && event.getAction() == 1 && timeField.getSelectionStart() == 2 && temp.length() == 2) {
                    this.selectMode(12);
                } else {
                    validKey = false;
                }
            }

            this.busy = false;
            return validKey;
        }
    }
}
