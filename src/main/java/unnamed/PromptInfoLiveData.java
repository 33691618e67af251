/*
 * Raw LiveData subclass reachable through a public, mutable static INSTANCE field.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public final class PromptInfoLiveData extends LiveData {
    public static PromptInfoLiveData INSTANCE;

}
