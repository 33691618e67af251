package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.iab.digitalidentity.sdk.identityverification.IdentityVerificationState;

/**
 * Reads the two strings in the same order they were written to the parcel.
 */
public final class getBackwardCompatibleCameraIds implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {

        // The first readString feeds the first constructor argument and the second feeds the
        // second.
        return new IdentityVerificationState.UploadState(parcel.readString(), parcel.readString());
    }

    @Override
    public final Object[] newArray(int n) {
        return new IdentityVerificationState.UploadState[n];
    }
}
