/*
 * Value object for a single start time; equality, hashing and text are all based on that one
 * field.
 */
package unnamed;

final class MqttContext {
    final long startTime;

    public MqttContext(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public final String toString() {
        return "MqttContext(startTime=" + this.startTime + ')';
    }

    @Override
    public final int hashCode() {
        long value = this.startTime;
        // Folds the 64-bit value into an int the same way Long.hashCode does, by XOR of its high
        // and low halves; for example, (1L << 32) | 5 gives 1 ^ 5 = 4.
        return (int) (value ^ value >>> 32);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MqttContext) {
                MqttContext that = (MqttContext) other;
                if (this.startTime == that.startTime) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
