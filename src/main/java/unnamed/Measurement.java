/*
 * Abstract sample that exposes a long timestamp and an int count.
 */
package unnamed;

public abstract class Measurement {
    public abstract long getTimestamp();

    public abstract int getCount();
}
