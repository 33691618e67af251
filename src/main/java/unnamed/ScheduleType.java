/*
 * Ways a schedule is given: time alone, or with weekday, month day or date.
 */
package unnamed;

public enum ScheduleType {
    Time,
    DayOfWeekAndTime,
    DayOfMonthAndTime,
    DateAndTime
}
