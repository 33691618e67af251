/*
 * Rebuilds an ImageCapturedTrackerData from a Parcel by reading each field in the order it was
 * written, and supplies typed arrays for Parcelable. Each nullable field is preceded by an int
 * flag: 0 means null and nothing more is read for that field, while any other value means the
 * field's value follows.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.iab.digitalidentity.sdk.core.analytics.model.ImageCapturedTrackerData;
import com.iab.digitalidentity.sdk.core.model.CustomCameraCaptureMetaData;

public final class ImageCapturedTrackerDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String id = parcel.readString();
        // CaptureType has no null flag, so valueOf throws if the stored name is null or is not a
        // constant.
        CaptureType captureType = CaptureType.valueOf(parcel.readString());
        CaptureSource captureSource = parcel.readInt() == 0 ? null : CaptureSource.valueOf(parcel.readString());
        String label = parcel.readString();
        String detail = parcel.readString();
        CustomCameraCaptureMetaData metaData = (CustomCameraCaptureMetaData) (parcel.readInt() == 0 ?
                null : CustomCameraCaptureMetaData.CREATOR.createFromParcel(parcel));
        Integer count = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        Long size = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
        // The four trailing strings are read inside the argument list; Java evaluates arguments
        // left to right, so they fill the last four constructor slots in parcel order.
        return new ImageCapturedTrackerData(id, captureType, captureSource, label, detail, metaData, count, size, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        return new ImageCapturedTrackerData[size];
    }
}
