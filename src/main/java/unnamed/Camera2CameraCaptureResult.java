/*
 * A Parcelable creator that rebuilds PelteViaIdentityScanFailureDetails by reading fields in a
 * fixed order, so the writing side must write them in the same order. newArray only sizes a typed
 * array.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.iab.digitalidentity.sdk.identityscan.PelteViaIdentityScanFailureDetails;

public final class Camera2CameraCaptureResult implements Parcelable.Creator {

    public final Object createFromParcel(Parcel parcel) {
        String readString = parcel.readString();
        String readString2 = parcel.readString();
        String readString3 = parcel.readString();
        // The boolean travels as an int, and any nonzero value means true.
        boolean z = parcel.readInt() != 0;
        Integer num = null;
        // The nullable Integer uses a presence flag first; a zero flag leaves it null and no value
        // is read.
        if (parcel.readInt() != 0) {
            num = Integer.valueOf(parcel.readInt());
        }
        return new PelteViaIdentityScanFailureDetails(readString, readString2, readString3, z, num, parcel.readString(), parcel.readString());
    }

    public final Object[] newArray(int i) {
        return new PelteViaIdentityScanFailureDetails[i];
    }
}
