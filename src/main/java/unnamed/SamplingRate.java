/*
 * Named sampling rates; reordering the constants changes their ordinal values.
 */
package unnamed;

public enum SamplingRate {
    OneTenth,
    OnePercent,
    OneThousandth,
    OneTenThousandth,
    Zero,
    All
}
