package unnamed;

import androidx.lifecycle.LiveData;

public final class SharedLiveData extends LiveData {
    /**
     * Mutable static reference that stays null until some code assigns it.
     */
    public static SharedLiveData instance;
}
