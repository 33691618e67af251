/*
 * Adapter for a row of weekday headers starting at the first day of the week: a position maps to a
 * value of calendar field 7, which getView names.
 */
package unnamed;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

final class WeekdayAdapter extends BaseAdapter {

    private static final int DAY_NAME_STYLE = Build.VERSION.SDK_INT >= 26 ? 4 : 1;
    private final int dayCount;
    private final int firstDayOffset;
    private final Calendar calendar;

    public WeekdayAdapter() {
        // Cleared once; getView then reuses this Calendar, changing only field 7.
        Calendar instance = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        instance.clear();
        calendar = instance;
        dayCount = calendar.getMaximum(7);
        firstDayOffset = calendar.getFirstDayOfWeek();
    }

    @Override
    public int getCount() {
        return dayCount;
    }

    @Override
    public Object getItem(int position) {
        // Wraps into 1 to dayCount: with 7 days and firstDayOffset 2, position 0 gives 2 and
        // position 6 gives 1.
        return position >= dayCount ? null : position + firstDayOffset > dayCount ? position + firstDayOffset - dayCount : position + firstDayOffset;
    }

    @Override
    public long getItemId(int position) {
        return 0L;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        TextView weekDay = (TextView) view;
        // A recycled view is reused; only a null view is inflated.
        if (view == null) {
            weekDay = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.mtrl_calendar_day_of_week, parent, false);
        }

        calendar.set(7, position + firstDayOffset > dayCount ? position + firstDayOffset - dayCount : position + firstDayOffset);
        Locale locale = weekDay.getResources().getConfiguration().locale;
        weekDay.setText(calendar.getDisplayName(7, DAY_NAME_STYLE, locale));
        // The description uses style 2 in the default locale, while the visible text uses
        // DAY_NAME_STYLE in the view's locale.
        weekDay.setContentDescription(String.format(parent.getContext().getString(R.string.mtrl_picker_day_of_week_column_header), (calendar.getDisplayName(7, 2, Locale.getDefault()))));
        return weekDay;
    }
}
