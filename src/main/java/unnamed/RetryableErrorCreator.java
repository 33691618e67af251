/*
 * Parcelable creator that rebuilds ApiErrorType.RetryableError objects and makes arrays of them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.iab.digitalidentity.sdk.core.network.ApiErrorType;
import com.iab.digitalidentity.sdk.core.network.model.UnifiedKycResponse;

public final class RetryableErrorCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads in a fixed order that must match how the parcel was written: an int, two strings,
        // then an int flag. A flag of 0 means no error details; any other value means ErrorDetails
        // follow.
        return new ApiErrorType.RetryableError(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : UnifiedKycResponse.ErrorDetails.CREATOR.createFromParcel(parcel));
    }

    @Override
    public final Object[] newArray(int size) {
        return new ApiErrorType.RetryableError[size];
    }
}
