package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.iab.digitalidentity.sdk.core.model.FileUploadData;
import com.iab.digitalidentity.sdk.identityverification.IdentityVerificationState;

import java.util.ArrayList;
import java.util.List;

public final class Camera2CameraControlImplCaptureResultListener
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        // A count precedes the entries, each of which is a FileUploadData. A count of zero yields
        // an empty list, but a negative count makes the ArrayList constructor throw.
        int len = in.readInt();
        List list = new ArrayList(len);
        for (int i = 0; i != len; i++) {
            list.add(FileUploadData.CREATOR.createFromParcel(in));
        }
        return new IdentityVerificationState.UploadErrorState(list);
    }

    @Override
    public final Object[] newArray(int size) {
        return new IdentityVerificationState.UploadErrorState[size];
    }
}
