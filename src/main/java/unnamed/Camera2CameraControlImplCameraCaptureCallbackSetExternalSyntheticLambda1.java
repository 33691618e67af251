package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.iab.digitalidentity.sdk.identityverification.IdentityVerificationState;

/**
 * Rebuilds a CameraState from its single boolean flag, which is written as an int where nonzero
 * means true.
 */
public final class Camera2CameraControlImplCameraCaptureCallbackSetExternalSyntheticLambda1
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        return new IdentityVerificationState.CameraState(in.readInt() != 0);
    }

    @Override
    public final Object[] newArray(int size) {
        return new IdentityVerificationState.CameraState[size];
    }
}
