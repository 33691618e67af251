/*
 * Parcelable creator that rebuilds a scan camera state from a single int. Any nonzero value means
 * active and zero means inactive, so 1 gives true and 0 gives false.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.iab.digitalidentity.sdk.identityscan.PelteViaIdentityScanState;

public final class CameraStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        boolean active = parcel.readInt() != 0;
        return new PelteViaIdentityScanState.CameraState(active);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PelteViaIdentityScanState.CameraState[i];
    }
}
