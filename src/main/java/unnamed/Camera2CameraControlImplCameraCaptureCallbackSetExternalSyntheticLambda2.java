/*
 * Parcelable creator that rebuilds the confirm verification state. It reads one int and discards
 * it, returns the shared ConfirmState singleton, and creates typed arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.iab.digitalidentity.sdk.identityverification.IdentityVerificationState;

public final class Camera2CameraControlImplCameraCaptureCallbackSetExternalSyntheticLambda2
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        // The int is read only to move the parcel position past it, so every unparceled copy is
        // the same INSTANCE.
        in.readInt();
        return IdentityVerificationState.ConfirmState.INSTANCE;
    }

    @Override
    public final Object[] newArray(int size) {
        return new IdentityVerificationState.ConfirmState[size];
    }
}
