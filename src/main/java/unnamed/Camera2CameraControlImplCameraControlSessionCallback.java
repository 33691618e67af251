/*
 * Parcelable creator that rebuilds the done verification state. It reads one int and discards it,
 * then returns the shared DoneState singleton, so restored values are always that one instance.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.iab.digitalidentity.sdk.identityverification.IdentityVerificationState;

public final class Camera2CameraControlImplCameraControlSessionCallback
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        in.readInt();
        return IdentityVerificationState.DoneState.INSTANCE;
    }

    @Override
    public final Object[] newArray(int size) {
        return new IdentityVerificationState.DoneState[size];
    }
}
