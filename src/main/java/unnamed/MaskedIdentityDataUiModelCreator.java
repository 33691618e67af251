/*
 * Rebuilds MaskedIdentityDataUiModel instances from a Parcel and sizes typed arrays for them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.iab.digitalidentity.sdk.challenge.confirmation.MaskedIdentityDataUiModel;

public final class MaskedIdentityDataUiModelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Parcel reads are positional, so the three strings are taken in the order they were
        // written.
        return new MaskedIdentityDataUiModel(parcel.readString(), parcel.readString(), parcel.readString());
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new MaskedIdentityDataUiModel[size];
    }
}
