/*
 * Random-number helpers that all draw from the java.util.Random supplied by a subclass through
 * asInterface.
 */
package unnamed;

import java.util.Random;

public abstract class Camera2CameraControlExternalSyntheticLambda1 extends Camera2CameraControlExternalSyntheticLambda7 {
    public abstract Random asInterface();

    public final int ICustomTabsCallbackStub(int bitCount) {
        // Returns the top bitCount bits of a random int. For bitCount 8, nextInt >>> 24 gives 0 to
        // 255. (-bitCount) >> 31 is all ones for positive counts and 0 for a count of 0, so 0 bits
        // returns 0, because a shift by 32 would not clear the int.
        return (-bitCount) >> 31 & values() >>> (32 - bitCount);
    }

    public final int values() {
        return asInterface().nextInt();
    }

    public final int asBinder(int until) {
        return asInterface().nextInt(until);
    }

    public final long asBinder() {
        return asInterface().nextLong();
    }
}
