/*
 * Handles a tap on one year cell: it pairs the tapped year with the host's current month, clamps
 * the result to the host's bounds and sets it before switching mode, so the day view opens on an
 * allowed month.
 */
package unnamed;

import android.view.View;

/**
 * Moves the picker to the clicked year, kept within its bounds, and switches to the day view.
 */
final class DayClickListener implements View.OnClickListener {

    private YearAdapter adapter;
    private int year;

    DayClickListener(YearAdapter adapter, int year) {

        this.adapter = adapter;
        this.year = year;
    }

    @Override
    public final void onClick(View view) {
        CalendarMonth selectedDay = CalendarMonth.of(year,
                adapter.host.currentMonth.month);
        CalendarBounds rules = adapter.host.bounds;
        // The comparison uses first days, so a month before the start month falls back to start.
        if (selectedDay.firstDay.compareTo(rules.start.firstDay) < 0) {
            selectedDay = rules.start;
        } else if (selectedDay.firstDay.compareTo(
                rules.end.firstDay) > 0) {
            selectedDay = rules.end;
        }
        adapter.host.setCurrentMonth(selectedDay);
        adapter.host.setViewMode(DatePickerController.ViewMode.DAY);
    }
}
