/*
 * Parcelable creator that rebuilds an UploadState by reading one string from the parcel and
 * passing it to the constructor. newArray allocates a typed UploadState array of the requested
 * size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.iab.digitalidentity.sdk.identityscan.PelteViaIdentityScanState;

public final class UploadStateCreator implements Parcelable.Creator<PelteViaIdentityScanState.UploadState> {
    @Override // android.os.Parcelable.Creator
    public final PelteViaIdentityScanState.UploadState createFromParcel(Parcel parcel) {
        // Reads must mirror, in order, what the state wrote to the parcel. Here that is a single
        // string, which readString may return as null.
        return new PelteViaIdentityScanState.UploadState(parcel.readString());
    }

    @Override // android.os.Parcelable.Creator
    public final PelteViaIdentityScanState.UploadState[] newArray(int size) {
        return new PelteViaIdentityScanState.UploadState[size];
    }
}
