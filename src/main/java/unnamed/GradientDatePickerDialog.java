/*
 * A date picker dialog that restyles its buttons once it is built. The positive button's text is
 * painted with a horizontal gradient, and the negative button gets a solid text color. The
 * creating fragment is kept in a field.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.widget.TextView;

final class GradientDatePickerDialog extends DatePickerDialog {
    private DatePickerFragment fragment;

    GradientDatePickerDialog(DatePickerFragment fragment, Context context, OnDateSetListener listener, int year, int month, int day) {
        super(context, 5, listener, year, month, day);
        this.fragment = fragment;
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        // super.onCreate must run first, because the alert dialog's buttons only exist after it
        // has set itself up, and getButton would return null before that.
        super.onCreate(bundle);
        TextView button = getButton(DialogInterface.BUTTON_POSITIVE);
        float textSize = button.getPaint().getTextSize();
        // The gradient's width is estimated as character count times text size. For a 2-character
        // label at 40 px it ends at x = 80, and CLAMP carries the end color past that point.
        LinearGradient linearGradient = new LinearGradient(0.0f, 0.0f, button.getText().length() * textSize, 0.0f, Color.parseColor(""), Color.parseColor(""), Shader.TileMode.CLAMP);
        button.getPaint().setShader(linearGradient);
        getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor(""));
    }
}
