package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.iab.digitalidentity.sdk.gopayid.GopayIDKYCState;

public final class DocumentCaptureCreator implements Parcelable.Creator {
   public final Object createFromParcel(Parcel parcel) {
      // The int is read only to advance the parcel; every read returns the same shared instance.
      parcel.readInt();
      return GopayIDKYCState.DocumentCapture.valueOf;
   }

   public final Object[] newArray(int size) {
      return new GopayIDKYCState.DocumentCapture[size];
   }
}
