/*
 * Parcelable creator that rebuilds an ApiErrorType.NonRetryableError, and allocates typed arrays
 * of it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.iab.digitalidentity.sdk.core.network.ApiErrorType;
import com.iab.digitalidentity.sdk.core.network.model.UnifiedKycResponse;

public final class BrowserActionsFallbackMenuUiBrowserActionsFallMenuUiListener implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        // Reads must follow the writer's order: the int code, two strings, a presence flag, then
        // the optional details.
        int code = parcel.readInt();
        String readString = parcel.readString();
        String readString2 = parcel.readString();
        // A flag of 0 gives null details. Any other value makes ErrorDetails.CREATOR read the
        // bytes that follow.
        return new ApiErrorType.NonRetryableError(code, readString, readString2, parcel.readInt() == 0 ? null : (UnifiedKycResponse.ErrorDetails) UnifiedKycResponse.ErrorDetails.CREATOR.createFromParcel(parcel));
    }

    public final Object[] newArray(int i) {
        return new ApiErrorType.NonRetryableError[i];
    }
}
