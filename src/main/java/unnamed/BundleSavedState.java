/*
 * Saves a map of named Bundles together with a view's parent saved state so that they survive a
 * Parcel round trip. writeToParcel writes the parent state, then a count, a string array of keys
 * and a typed array of bundles. The private Parcel constructor reads these back in that same order
 * and rebuilds the map. CREATOR sends both createFromParcel forms to that constructor, and the
 * one-argument form passes a null class loader.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

public final class BundleSavedState extends AbsSavedState
{
    public static final Creator<BundleSavedState> CREATOR;
    public final SimpleArrayMap<String, Bundle> bundles;
    
    private BundleSavedState(final Parcel parcel, final ClassLoader classLoader) {
        super(parcel, classLoader);
        // The count has to come first so that both arrays can be sized before readStringArray and
        // readTypedArray fill them. Reading in any other order than writeToParcel's would misalign
        // the data.
        final int count = parcel.readInt();
        final String[] keys = new String[count];
        parcel.readStringArray(keys);
        final Bundle[] states = new Bundle[count];
        parcel.readTypedArray(states, Bundle.CREATOR);
        this.bundles = new SimpleArrayMap<String, Bundle>(count);
        // Pairs keys[i] with states[i], so the two arrays must have the same length and order.
        for (int i = 0; i < count; ++i) {
            this.bundles.put(keys[i], states[i]);
        }
    }
    
    /**
     * Starts with an empty map that callers fill before the state is written.
     */
    public BundleSavedState(final Parcelable parcelable) {
        super(parcelable);
        this.bundles = new SimpleArrayMap<String, Bundle>();
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        super.writeToParcel(parcel, n);
        final int size = this.bundles.size();
        parcel.writeInt(size);
        final String[] keys = new String[size];
        final Bundle[] states = new Bundle[size];
        // Copies by index so each key stays next to its bundle. An empty map writes 0 followed by
        // two empty arrays.
        for (int i = 0; i < size; ++i) {
            keys[i] = this.bundles.keyAt(i);
            states[i] = this.bundles.valueAt(i);
        }
        parcel.writeStringArray(keys);
        parcel.writeTypedArray(states, 0);
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("ExtendableSavedState{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" states=");
        sb.append(this.bundles);
        sb.append("}");
        return sb.toString();
    }
    
    static {
        CREATOR = new ClassLoaderCreator() {
            @Override
            public final Object createFromParcel(final Parcel parcel, final ClassLoader classLoader) {
                return new BundleSavedState(parcel, classLoader);
            }
            
            @Override
            public final Object[] newArray(final int n) {
                return new BundleSavedState[n];
            }
            
            @Override
            public final Object createFromParcel(final Parcel parcel) {
                return new BundleSavedState(parcel, (ClassLoader)null);
            }
        };
    }
}
