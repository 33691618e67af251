/*
 * Raw LiveData subclass exposed through a public, mutable static INSTANCE field.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public final class AuthenticationResultLiveData extends LiveData {
    public static AuthenticationResultLiveData INSTANCE;

}
