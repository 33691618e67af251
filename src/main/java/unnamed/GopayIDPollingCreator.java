/*
 * Parcelable creator that rebuilds Polling state objects from three strings read in order, and
 * allocates typed arrays of them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.iab.digitalidentity.sdk.gopayid.GopayIDKYCState;

public final class GopayIDPollingCreator implements Parcelable.Creator {
   @Override
   public Object createFromParcel(Parcel parcel) {
      // Parcel reads are positional, so these three reads must follow the order in which the
      // strings were written.
      return new GopayIDKYCState.Polling(parcel.readString(), parcel.readString(), parcel.readString());
   }

   @Override
   public Object[] newArray(int size) {
      return new GopayIDKYCState.Polling[size];
   }
}
