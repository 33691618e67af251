/*
 * Base class for key managers that turn serialized key data of one type into a DerivedKey using
 * supplied randomness. Each manager keeps its KeyInfo and the serialization class it accepts.
 * Deriver lets derivation be passed in as a single function.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class SerializedKeyManager<SerializationT extends SerializedData> {
    final Class<SerializationT> primitiveClass;
    final KeyInfo keyInfo;

    SerializedKeyManager(KeyInfo keyinfo, Class<SerializationT> primitiveClass) {
        this.keyInfo = keyinfo;
        this.primitiveClass = primitiveClass;
    }

    public interface Deriver<SerializationT extends SerializedData> {
        public DerivedKey derive(SerializationT inputSerialization, Randomness randomness)
                throws GeneralSecurityException;
    }

    public abstract DerivedKey derive(SerializationT serializedKey, Randomness randomness)
            throws GeneralSecurityException;
}
