/*
 * Parcelable creator that rebuilds UrlMappingData from three strings, read in the order the
 * constructor takes them, and allocates typed arrays of it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.iab.digitalidentity.sdk.core.network.model.UrlMappingData;

public final class BrowserActionsIntentBrowserActionsItemId implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        return new UrlMappingData(parcel.readString(), parcel.readString(), parcel.readString());
    }

    public final Object[] newArray(int i) {
        return new UrlMappingData[i];
    }
}
