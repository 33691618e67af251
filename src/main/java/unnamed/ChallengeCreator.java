/*
 * Rebuilds a GopayIDKYCState.Challenge from a Parcel and allocates typed Challenge arrays for
 * Android's Parcelable unmarshalling.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.iab.digitalidentity.sdk.gopayid.GopayIDKYCState;

/**
 * Parcelable creator for {@link GopayIDKYCState.Challenge}.
 */
public final class ChallengeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        // Reads exactly one string, so the writer must have written that single string.
        return new GopayIDKYCState.Challenge(source.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        return new GopayIDKYCState.Challenge[size];
    }
}
