/*
 * Parcelable creator for the Done state. It rebuilds nothing and always returns the shared
 * Done.ICustomTabsCallbackStub instance.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.iab.digitalidentity.sdk.gopayid.GopayIDKYCState;

public final class DoneCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The int is read only to move past it, and its value is discarded.
        parcel.readInt();
        return GopayIDKYCState.Done.ICustomTabsCallbackStub;
    }

    @Override
    public final Object[] newArray(int n) {
        return new GopayIDKYCState.Done[n];
    }
}
