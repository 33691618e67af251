/*
 * A Parcelable creator that rebuilds a VerificationExhaustedState by reading its
 * PelteViaIdentityScanFailureDetails from the parcel and wrapping it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.iab.digitalidentity.sdk.identityscan.PelteViaIdentityScanFailureDetails;
import com.iab.digitalidentity.sdk.identityscan.PelteViaIdentityScanState;

public final class lambdawaitForSessionUpdateId2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new PelteViaIdentityScanState.VerificationExhaustedState(PelteViaIdentityScanFailureDetails.CREATOR.createFromParcel(parcel));
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of length i filled with nulls, typed as VerificationExhaustedState.
        return new PelteViaIdentityScanState.VerificationExhaustedState[i];
    }
}
