/*
 * Value object carrying one startSensor flag, with equality and hashing based on that flag alone.
 */
package unnamed;

public final class KnockRequest {
    public final boolean startSensor;

    public KnockRequest(boolean startSensor) {
        this.startSensor = startSensor;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("KnockRequest(startSensor=");
        sb.append(this.startSensor);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KnockRequest)) {
            return false;
        }
        return this.startSensor == ((KnockRequest) obj).startSensor;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, which keeps
        // hashes consistent with equals.
        return this.startSensor ? 1231 : 1237;
    }
}
