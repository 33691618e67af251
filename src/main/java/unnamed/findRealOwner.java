/*
 * Parcelable range of readGroup values: a start, an end, an optional current value and a valueOf
 * validator. The constructor checks that start ≤ current ≤ end and derives two inclusive counts
 * from start and end. The nested asBinder holds millisecond defaults, or copies of an existing
 * instance's bounds. CREATOR reads the fields in the order writeToParcel writes them and goes back
 * through the validating constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.util.ObjectsCompat;

import java.util.Arrays;
import java.util.Calendar;
import java.util.TimeZone;

public final class findRealOwner implements Parcelable {
    public static final Parcelable.Creator<findRealOwner> CREATOR = new Parcelable.Creator<findRealOwner>() {
        @Override // android.os.Parcelable.Creator
        public final findRealOwner createFromParcel(Parcel parcel) {
            readGroup start = (readGroup) parcel.readParcelable(readGroup.class.getClassLoader());
            readGroup end = (readGroup) parcel.readParcelable(readGroup.class.getClassLoader());
            readGroup current = (readGroup) parcel.readParcelable(readGroup.class.getClassLoader());
            valueOf validator = (valueOf) parcel.readParcelable(valueOf.class.getClassLoader());
            // The parcel order is start, end, current, validator, but the constructor takes the
            // validator before current. The trailing byte only selects this package-visible
            // overload.
            return new findRealOwner(start, end, validator, current, (byte) 0);
        }

        @Override // android.os.Parcelable.Creator
        public final findRealOwner[] newArray(int i) {
            return new findRealOwner[i];
        }
    };
    /**
     * Start bound. The type valueOf is the nested validator interface held by the field values,
     * not this readGroup field.
     */
    final readGroup valueOf;
    final readGroup ICustomTabsCallbackStub;
    /**
     * This is the only non-final field and the only one that may be null. equals uses
     * ObjectsCompat.equals and hashCode uses Arrays.hashCode, both of which accept null.
     */
    readGroup asBinder;
    final valueOf values;
    final int asInterface;
    final int IPostMessageServiceStub;

    public static final class asBinder {
        private static final long asInterface;
        private static final long ITrustedWebActivityCallbackStub;
        long values;
        valueOf valueOf;
        long ICustomTabsCallbackStub = ITrustedWebActivityCallbackStub;
        Long asBinder = null;

        static {
            // Both bounds are built the same way in UTC. clear() unsets every field, then field 1
            // (Calendar.YEAR) and field 2 (Calendar.MONTH, zero-based, so 11 is the last month)
            // are set. The other fields take their minimums, and the millis pass through readGroup
            // and playSequentially.asBinder.
            Calendar instance = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            instance.clear();
            instance.set(1, 1900);
            instance.set(2, 0);
            long j = new readGroup(instance).IPostMessageServiceStub;
            Calendar instance2 = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            instance2.clear();
            instance2.setTimeInMillis(j);
            ITrustedWebActivityCallbackStub = playSequentially.asBinder(instance2).getTimeInMillis();
            Calendar instance3 = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            instance3.clear();
            instance3.set(1, 2100);
            instance3.set(2, 11);
            long j2 = new readGroup(instance3).IPostMessageServiceStub;
            Calendar instance4 = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            instance4.clear();
            instance4.setTimeInMillis(j2);
            asInterface = playSequentially.asBinder(instance4).getTimeInMillis();
        }

        public asBinder() {
            // A new builder spans the whole static range, from ITrustedWebActivityCallbackStub to
            // asInterface, with no current value.
            this.values = asInterface;
            this.valueOf = new getShortcut(Long.MIN_VALUE);
        }

        asBinder(findRealOwner findrealowner) {
            this.ICustomTabsCallbackStub = findrealowner.valueOf.IPostMessageServiceStub;
            this.values = findrealowner.ICustomTabsCallbackStub.IPostMessageServiceStub;
            // A missing current value stays null instead of being read.
            this.asBinder = findrealowner.asBinder == null ? null : Long.valueOf(findrealowner.asBinder.IPostMessageServiceStub);
            // The validator reference is shared, not copied.
            this.valueOf = findrealowner.values;
        }
    }

    findRealOwner(readGroup readgroup, readGroup readgroup2, valueOf valueof, readGroup readgroup3, byte b) {
        this(readgroup, readgroup2, valueof, readgroup3);
    }

    private findRealOwner(readGroup readgroup, readGroup readgroup2, valueOf valueof, readGroup readgroup3) {
        this.valueOf = readgroup;
        this.ICustomTabsCallbackStub = readgroup2;
        this.asBinder = readgroup3;
        this.values = valueof;
        // Both checks compare each readGroup's asInterface and run only when a current value
        // exists. A violation throws IllegalArgumentException, including while unparceling.
        if (readgroup3 != null && readgroup.asInterface.compareTo(readgroup3.asInterface) > 0) {
            throw new IllegalArgumentException("start Month cannot be after current Month");
        }
        if (readgroup3 != null && readgroup3.asInterface.compareTo(readgroup2.asInterface) > 0) {
            throw new IllegalArgumentException("current Month cannot be after end Month");
        }
        // Both counts are inclusive. For example, onTransact values of 5 and 7 give 7 - 5 + 1 = 3,
        // and equal values give 1.
        this.asInterface = readgroup.values(readgroup2) + 1;
        this.IPostMessageServiceStub = (readgroup2.onTransact - readgroup.onTransact) + 1;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof findRealOwner)) {
            return false;
        }
        findRealOwner findrealowner = (findRealOwner) obj;
        // The two derived ints are left out of equality and hashing; they follow from start and
        // end, so equal instances still agree on them.
        return this.valueOf.equals(findrealowner.valueOf) && this.ICustomTabsCallbackStub.equals(findrealowner.ICustomTabsCallbackStub) && ObjectsCompat.equals(this.asBinder, findrealowner.asBinder) && this.values.equals(findrealowner.values);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.valueOf, this.ICustomTabsCallbackStub, this.asBinder, this.values});
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.valueOf, 0);
        parcel.writeParcelable(this.ICustomTabsCallbackStub, 0);
        parcel.writeParcelable(this.asBinder, 0);
        parcel.writeParcelable(this.values, 0);
    }

    public interface valueOf extends Parcelable {
        boolean asBinder(long j);
    }
}
