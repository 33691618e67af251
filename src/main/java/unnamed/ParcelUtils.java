/*
 * Throws BadParcelableException, reporting the count of unread bytes, when a Parcel still has data
 * after the current position. It is meant to run after all expected fields have been read.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Parcel;

public final class ParcelUtils {
    public static void checkFullyConsumed(Parcel parcel) {
        int iDataAvail = parcel.dataAvail();
        if (iDataAvail > 0) {
            StringBuilder sb = new StringBuilder("Parcel data not fully consumed, unread size: ");
            sb.append(iDataAvail);
            throw new BadParcelableException(sb.toString());
        }
    }
}
