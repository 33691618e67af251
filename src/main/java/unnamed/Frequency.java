/*
 * Two repeat intervals, daily and weekly, as enum constants.
 */
package unnamed;

public enum Frequency {
    Daily,
    Weekly
}
