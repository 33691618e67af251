/*
 * Parcelable creator that rebuilds a CifConsentSubmitSuccess state from a parcel holding a single
 * int, which is read as its boolean flag.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.iab.digitalidentity.sdk.landingPage.PelteViaLandingPageState;

public final class CifConsentSubmitSuccessCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Zero becomes false and any other int becomes true.
        return new PelteViaLandingPageState.CifConsentSubmitSuccess(parcel.readInt() != 0);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PelteViaLandingPageState.CifConsentSubmitSuccess[i];
    }
}
