/*
 * Rebuilds PollError state objects from a Parcel and allocates typed arrays of them for the
 * Parcelable mechanism.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.iab.digitalidentity.sdk.gopayid.GopayIDKYCState;

public final class PollErrorCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads three strings in sequence; the order must match the order in which the writer put
        // them into the Parcel.
        return new GopayIDKYCState.PollError(parcel.readString(), parcel.readString(), parcel.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        return new GopayIDKYCState.PollError[size];
    }
}
