package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.iab.digitalidentity.sdk.gopayid.GopayIDKYCState;

/**
 * Consumes one int from the parcel and discards it, then returns the shared PollSuccess instance,
 * so the write side must put exactly that int first.
 */
public final class PollSuccessCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.readInt();
        return GopayIDKYCState.PollSuccess.INSTANCE;
    }

    @Override
    public final Object[] newArray(int n) {
        return new GopayIDKYCState.PollSuccess[n];
    }
}
