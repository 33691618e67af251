/*
 * Parcelable creator for PelteViaLandingPageState.DocumentsUploaded, whose one boolean is stored
 * in the parcel as an int.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.iab.digitalidentity.sdk.landingPage.PelteViaLandingPageState;

public final class DocumentsUploadedCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        // Any nonzero int reads as true, zero as false.
        boolean bl = parcel.readInt() != 0;
        PelteViaLandingPageState.DocumentsUploaded DocumentsUploaded = new PelteViaLandingPageState.DocumentsUploaded(bl);
        return (Object) DocumentsUploaded;
    }

    public final Object[] newArray(int n) {
        // Only allocates; all n slots start null.
        PelteViaLandingPageState.DocumentsUploaded[] DocumentsUploadedArray = new PelteViaLandingPageState.DocumentsUploaded[n];
        return (Object[]) DocumentsUploadedArray;
    }
}
