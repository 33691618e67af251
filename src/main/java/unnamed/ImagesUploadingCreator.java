/*
 * Parcel creator for the singleton ImagesUploading state; it consumes one int from the parcel and
 * always returns the same instance.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.iab.digitalidentity.sdk.gopayid.GopayIDKYCState;

public final class ImagesUploadingCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel p) {
      p.readInt();
      return GopayIDKYCState.ImagesUploading.INSTANCE;
   }

   @Override
   public final Object[] newArray(int size) {
      return new GopayIDKYCState.ImagesUploading[size];
   }
}
