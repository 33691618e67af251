/*
 * Wraps a single Firebase Provider in a public final field.
 */
package unnamed;

import com.google.firebase.inject.Provider;

public class ProviderHolder {
    public final Provider provider;

    public ProviderHolder(Provider provider) {
        this.provider = provider;
    }
}
