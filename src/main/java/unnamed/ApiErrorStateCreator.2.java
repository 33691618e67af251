/*
 * Rebuilds a GopayIDKYCState.ApiErrorState from a Parcel. It reads the reason's enum name and then
 * the ApiErrorType, so the writer must use that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.iab.digitalidentity.sdk.core.network.ApiErrorType;
import com.iab.digitalidentity.sdk.gopayid.GopayIDKYCState;

public final class ApiErrorStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // ApiErrorReason.valueOf throws if the stored name is null or matches no constant.
        return new GopayIDKYCState.ApiErrorState(ApiErrorReason.valueOf(parcel.readString()), (ApiErrorType) parcel.readParcelable(GopayIDKYCState.ApiErrorState.class.getClassLoader()));
    }

    @Override
    public final Object[] newArray(int size) {
        return new GopayIDKYCState.ApiErrorState[size];
    }
}
