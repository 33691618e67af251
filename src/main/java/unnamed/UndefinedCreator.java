/*
 * Rebuilds ApiErrorType.Undefined values from a Parcel and allocates typed arrays for them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.iab.digitalidentity.sdk.core.network.ApiErrorType;

public final class UndefinedCreator implements Parcelable.Creator<ApiErrorType.Undefined> {
    public ApiErrorType.Undefined createFromParcel(Parcel in) {
        // Fields are read as the message and then the flag; the writer must use the same order, or
        // the values shift.
        String apiMessage = in.readString();
        // Any nonzero int becomes true, so 0 means false while 1 or 5 both mean true.
        boolean serverError = in.readInt() != 0;

        return new ApiErrorType.Undefined(apiMessage, serverError);
    }

    public ApiErrorType.Undefined[] newArray(int size) {
        return new ApiErrorType.Undefined[size];
    }

}
