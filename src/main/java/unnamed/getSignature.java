/*
 * A LiveData subclass with a public static instance field, which starts as null.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public final class getSignature extends LiveData {
    public static getSignature instance;
}
