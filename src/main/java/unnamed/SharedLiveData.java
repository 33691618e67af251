/*
 * An untyped LiveData with a static slot for one shared instance, which this class does not
 * create.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public final class SharedLiveData extends LiveData {
    public static SharedLiveData instance;
}
