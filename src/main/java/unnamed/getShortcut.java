/*
 * A Parcelable value holding a long threshold, where asBinder accepts any value at or above it.
 * The threshold is written to and read from a Parcel as a single long. equals and hashCode depend
 * only on that long, so two instances with the same threshold are interchangeable.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class getShortcut implements findRealOwner.valueOf {

    public static final Parcelable.Creator<getShortcut> CREATOR =
            new Parcelable.Creator<getShortcut>() {

                @Override
                public getShortcut createFromParcel(Parcel source) {
                    // The byte argument only selects the other constructor and is otherwise
                    // ignored.
                    return new getShortcut(source.readLong(), (byte) 0);
                }

                @Override
                public getShortcut[] newArray(int size) {
                    return new getShortcut[size];
                }
            };

    private final long value;

    getShortcut(long value, byte unused) {
        this(value);
    }

    getShortcut(long value) {
        this.value = value;
    }

    @Override
    public boolean asBinder(long other) {
        // For example, a threshold of 100 accepts 100 and 150 and rejects 99.
        return other >= this.value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof getShortcut)) {
            return false;
        }
        getShortcut value1 = (getShortcut) o;
        return value == value1.value;
    }

    @Override
    public int hashCode() {
        // Boxes the long into a one-element array, so equal thresholds give equal hashes, as
        // equals requires.
        return Arrays.hashCode(new Object[]{value});
    }
}
