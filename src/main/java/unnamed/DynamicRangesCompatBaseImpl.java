/*
 * Hands out process-wide sequence numbers under a class lock, running from 0 to Integer.MAX_VALUE
 * - 1 and then restarting at 0.
 */
package unnamed;

public class DynamicRangesCompatBaseImpl {

    private static int sequenceNumber;

    public static int nextSequenceNumber() {
        synchronized (DynamicRangesCompatBaseImpl.class) {
            if (sequenceNumber >= Integer.MAX_VALUE) {
                sequenceNumber = 0;
            }

            return sequenceNumber++;
        }
    }

}
