/*
 * Parcelable creator that rebuilds an ApiErrorType.NetworkError from one string read from the
 * parcel, and allocates typed arrays of it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.iab.digitalidentity.sdk.core.network.ApiErrorType;

public final class BrowserActionsFallbackMenuUi2 implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        return new ApiErrorType.NetworkError(parcel.readString());
    }

    public final Object[] newArray(int i) {
        return new ApiErrorType.NetworkError[i];
    }
}
