/*
 * Feeds a RecyclerView with one TextView per year in the host's bounds, styling each as plain,
 * current or selected and wiring a click listener that sends the tapped year back to the host.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.Locale;

final class YearAdapter extends RecyclerView.Adapter<YearAdapter.YearViewHolder> {

    public static final class YearViewHolder extends RecyclerView.ViewHolder {
        final TextView label;

        YearViewHolder(TextView textView) {
            super(textView);

            this.label = textView;
        }
    }

    final DatePickerController<?> host;


    YearAdapter(DatePickerController<?> datePickerController) {

        this.host = datePickerController;
    }

    @Override
    public final void onBindViewHolder(YearViewHolder holder, int position) {

        // Position 0 is the start month's year; with start year Y, position 3 shows Y + 3.
        int year = host.bounds.start.year + position;
        String yearDescription = holder.label.getContext().getString(2131886514);

        holder.label.setText(String.format(Locale.getDefault(), "%d", year));
        holder.label.setContentDescription(String.format(yearDescription, year));

        // The current year and any year holding a selected day get their own style
        ItemStyle theme;
        CalendarStyle style = host.calendarStyle;
        // The same Calendar serves both the today check and the selected-day loop, so today's year
        // must be read before the loop overwrites its time.
        Calendar calendar = CalendarUtils.getTodayCalendar();
        if (calendar.get(Calendar.YEAR) == year) {
            theme = style.todayYear;
        } else {
            theme = style.year;
        }
        // A selected day in this year overrides both other styles, whatever the order of the
        // selected days.
        for (Long timeInMillis : host.dateSelector.getSelectedDays()) {
            calendar.setTimeInMillis(timeInMillis);
            if (calendar.get(Calendar.YEAR) == year) {
                theme = style.selectedYear;
            }
        }
        theme.styleItem(holder.label);

        holder.label.setOnClickListener(new DayClickListener(this, year));
    }

    @Override
    public final YearViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return new YearViewHolder((TextView) layoutInflater.inflate(
                2131558565, parent, false));
    }

    @Override
    public final int getItemCount() {
        // There is one row per year of the span, so positions run from 0 to yearSpan - 1.
        return host.bounds.yearSpan;
    }
}
