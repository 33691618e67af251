package unnamed;

import androidx.lifecycle.LiveData;

public final class SharedLiveData extends LiveData {
    /**
     * Static holder, null until some caller assigns an instance.
     */
    public static SharedLiveData instance;
}
