/*
 * Builds a date picker dialog that opens on a chosen date or on today, limited to optional
 * earliest and latest dates. Callers set the public fields before the dialog is created.
 * onCreateDialog reads them once and passes the listener to GradientDatePickerDialog, which calls
 * it with the picked date.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

public class DatePickerFragment extends DialogFragment {
    public Calendar defaultDate;
    public DatePickerDialog.OnDateSetListener listener;
    public Calendar maxDate;
    public Calendar minDate;

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // Calendar fields 1, 2 and 5 are YEAR, MONTH (zero-based, as DatePickerDialog expects) and
        // DAY_OF_MONTH.
        Calendar instance = Calendar.getInstance();
        int year = instance.get(1);
        int month = instance.get(2);
        int day = instance.get(5);
        Calendar defaultDate = this.defaultDate;
        // Today is the starting date unless defaultDate was set.
        if (defaultDate != null) {
            year = defaultDate.get(1);
            month = this.defaultDate.get(2);
            day = this.defaultDate.get(5);
        }
        GradientDatePickerDialog gradientDatePickerDialog = new GradientDatePickerDialog(this, getActivity(), this.listener, year, month, day);
        // Each limit is applied only when set, so with neither field set any date can be picked.
        if (this.minDate != null) {
            gradientDatePickerDialog.getDatePicker().setMinDate(this.minDate.getTimeInMillis());
        }
        if (this.maxDate != null) {
            gradientDatePickerDialog.getDatePicker().setMaxDate(this.maxDate.getTimeInMillis());
        }
        return gradientDatePickerDialog;
    }
}
