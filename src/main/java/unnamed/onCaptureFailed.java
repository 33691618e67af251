package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.iab.digitalidentity.sdk.core.network.ApiErrorType;
import com.iab.digitalidentity.sdk.identityverification.IdentityVerificationState;

/**
 * Recreates ApiErrorState from a parcel: API name first, then the error type.
 */
public final class onCaptureFailed implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The read order must match the write order; an unknown API name makes valueOf throw
        // IllegalArgumentException.
        return new IdentityVerificationState.ApiErrorState(setMenuUiListener.valueOf(parcel.readString()), (ApiErrorType) parcel.readParcelable(IdentityVerificationState.ApiErrorState.class.getClassLoader()));
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new IdentityVerificationState.ApiErrorState[size];
    }
}
