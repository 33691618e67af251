/*
 * Parcelable creator for the scan upload error state. It reads three strings and then a
 * KycApiErrorType, loaded with the state class's class loader. The reads happen in that fixed
 * order, which must match how the parcel was written.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.iab.digitalidentity.sdk.core.network.KycApiErrorType;
import com.iab.digitalidentity.sdk.identityscan.PelteViaIdentityScanState;

public final class UploadErrorStateCreator implements Parcelable.Creator {
   public final Object createFromParcel(Parcel parcel) {
      return new PelteViaIdentityScanState.UploadErrorState(parcel.readString(), parcel.readString(), parcel.readString(), (KycApiErrorType)parcel.readParcelable(PelteViaIdentityScanState.UploadErrorState.class.getClassLoader()));
   }

   public final Object[] newArray(int size) {
      return new PelteViaIdentityScanState.UploadErrorState[size];
   }
}
