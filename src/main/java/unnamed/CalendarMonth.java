/*
 * One calendar month fixed at its first day, from which month, year, week length, day count and
 * the weekday offset of day one are derived. Equality and hashing use month and year only;
 * ordering compares the calendars; parcels carry year then month and are rebuilt through create in
 * UTC.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public final class CalendarMonth implements Comparable, Parcelable {
    public static final Parcelable.Creator<CalendarMonth> CREATOR;
    String name;
    final Calendar calendar;
    final int month;
    final int year;
    public final int daysInWeek;
    public final int daysInMonth;
    final long timeInMillis;

    public int compareTo(Object other) {
        CalendarMonth otherMonth = (CalendarMonth) other;
        return this.calendar.compareTo(otherMonth.calendar);
    }

    CalendarMonth(Calendar calendar) {
        // Mutates the passed calendar itself, moving it to day one; every field below is then read
        // from that first day.
        calendar.set(5, 1);
        this.calendar = CalendarUtils.copyOf(calendar);
        // Zero-based Calendar.MONTH value.
        this.month = this.calendar.get(2);
        this.year = this.calendar.get(1);
        this.daysInWeek = this.calendar.getMaximum(7);
        this.daysInMonth = this.calendar.getActualMaximum(5);
        this.timeInMillis = this.calendar.getTimeInMillis();
    }

    static CalendarMonth create(int year, int month) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // clear() drops the current time of day, so the instance sits at midnight UTC on day one
        // of the given month.
        calendar.clear();
        calendar.set(1, year);
        calendar.set(2, month);
        return new CalendarMonth(calendar);
    }

    public final int getLeadingDays() {
        // A month starting on Wednesday (4) with Sunday (1) as first day of week gives 3 leading
        // days; one starting on Sunday with Monday (2) first gives -1, wrapped to 6.
        int leadingDays = this.calendar.get(7) - this.calendar.getFirstDayOfWeek();
        if (leadingDays < 0) {
            leadingDays += this.daysInWeek;
        }
        return leadingDays;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CalendarMonth)) {
            return false;
        }
        CalendarMonth other = (CalendarMonth) o;
        return this.month == other.month && this.year == other.year;
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.month, this.year});
    }

    final int monthsUntil(CalendarMonth other) {
        if (!(this.calendar instanceof GregorianCalendar)) {
            throw new IllegalArgumentException("Only Gregorian calendars are supported.");
        }
        // From month 10 of year Y to month 1 of year Y+1: 12 + (1 - 10) = 3; a negative result
        // means other is earlier.
        return (other.year - this.year) * 12 + (other.month - this.month);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.year);
        parcel.writeInt(this.month);
    }

    static {
        Parcelable.Creator<CalendarMonth> creator = new Parcelable.Creator<CalendarMonth>() {
            @Override
            public final CalendarMonth createFromParcel(Parcel parcel) {
                // Arguments evaluate left to right, so year is read before month, matching the
                // order writeToParcel writes them.
                return CalendarMonth.create(parcel.readInt(), parcel.readInt());
            }

            @Override
            public final CalendarMonth[] newArray(int size) {
                return new CalendarMonth[size];
            }
        };
        CREATOR = creator;
    }
}
