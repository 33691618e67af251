/*
 * Static numeric helpers: a signed-step builder for CaptureRequestOptionsBuilder and int and long
 * clamps that throw on an inverted range.
 */
package unnamed;

public class onOptionMatched extends clearCaptureRequestOption {

    public static final CaptureRequestOptionsBuilder values(CaptureRequestOptionsBuilder value, int integer) {
        // Passes the check integer > 0 together with the boxed integer to
        // AndroidImageProxy.asInterface before the step is used.
        AndroidImageProxy.asInterface(
                integer > 0,
                (Number) integer
        );

        CaptureRequestOptionsBuilder.values valuesRef = CaptureRequestOptionsBuilder.values;
        // The step takes the sign opposite to a non-positive value.asInterface. For example,
        // integer 3 with asInterface -1 gives operation -3, and with asInterface 2 gives 3.
        int operation = value.asInterface <= 0 ? -integer : integer;

        return valuesRef.asBinder(value.asBinder, value.valueOf, operation);
    }

    public static final int ICustomTabsCallbackStub(int $this$coerceIn, int minimumValue, int maximumValue) {
        if (minimumValue <= maximumValue) {
            // Clamps to the range. For example, 15 in [0, 10] gives 10, -4 gives 0, and 7 stays 7.
            return $this$coerceIn < minimumValue ? minimumValue : ($this$coerceIn > maximumValue ? maximumValue : $this$coerceIn);
        } else {
            StringBuilder builder = new StringBuilder();

            builder.append("Cannot coerce value to an empty range: maximum ");
            builder.append(maximumValue);
            builder.append(" is less than minimum ");
            builder.append(minimumValue);
            builder.append('.');

            // When minimum exceeds maximum, for example min 5 and max 2, no clamping happens and
            // the exception names both bounds.
            throw new IllegalArgumentException(builder.toString());
        }
    }

    public static final long asInterface(long $this$coerceIn, long minimumValue, long maximumValue) {
        if (minimumValue <= maximumValue) {
            // This is the same clamp as the int version using long arithmetic, so no narrowing
            // occurs.
            return $this$coerceIn < minimumValue ? minimumValue : ($this$coerceIn > maximumValue ? maximumValue : $this$coerceIn);
        } else {
            StringBuilder builder = new StringBuilder();

            builder.append("Cannot coerce value to an empty range: maximum ");
            builder.append(maximumValue);
            builder.append(" is less than minimum ");
            builder.append(minimumValue);
            builder.append('.');

            throw new IllegalArgumentException(builder.toString());
        }
    }
}
