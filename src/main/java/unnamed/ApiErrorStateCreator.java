/*
 * Rebuilds PelteViaIdentityScanState.ApiErrorState objects from a Parcel for Android's Parcelable
 * mechanism, and allocates arrays of that type.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.iab.digitalidentity.sdk.core.network.ApiErrorType;
import com.iab.digitalidentity.sdk.identityscan.PelteViaIdentityScanState;

public final class ApiErrorStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {

        // Parcel values must be read in the order they were written: first the reason's enum name,
        // then the error type, loaded with the state class's class loader.
        return new PelteViaIdentityScanState.ApiErrorState(ApiErrorReason.valueOf(parcel.readString()), (ApiErrorType) parcel.readParcelable(PelteViaIdentityScanState.ApiErrorState.class.getClassLoader()));
    }

    @Override
    public final Object[] newArray(int i) {
        return new PelteViaIdentityScanState.ApiErrorState[i];
    }
}
