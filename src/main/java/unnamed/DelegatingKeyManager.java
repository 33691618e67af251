package unnamed;

import java.security.GeneralSecurityException;

/**
 * A {@code DelegatingKeyManager} is an implementation of {@code SerializedKeyManager} delegating all
 * method calls to a {@code Deriver}.
 */
public final class DelegatingKeyManager extends SerializedKeyManager {
    private SerializedKeyManager.Deriver deriver;

    public DelegatingKeyManager(KeyInfo keyInfo, Class c, SerializedKeyManager.Deriver deriver) {
        super(keyInfo, c);
        this.deriver = deriver;
    }

    @Override
    public final DerivedKey derive(SerializedData key, Randomness randomness) throws GeneralSecurityException {
        // The serialized key and randomness are handed to the deriver unchanged, along with any
        // exception it throws.
        return deriver.derive(key, randomness);
    }
}
