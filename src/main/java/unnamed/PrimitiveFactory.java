/*
 * Base class for factories that turn a key of type KeyT into a primitive of type PrimitiveT,
 * recording both classes. Subclasses implement create. Creator lets a separate object supply that
 * logic instead, as PrimitiveFactoryAdapter does.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class PrimitiveFactory<KeyT extends KeyProto, PrimitiveT> {
    final Class<KeyT> keyClass;
    final Class<PrimitiveT> primitiveClass;

    public abstract PrimitiveT create(KeyT key) throws GeneralSecurityException;

    public interface Creator<KeyT extends KeyProto, PrimitiveT> {
        PrimitiveT create(KeyT key) throws GeneralSecurityException;
    }

    // The byte parameter only tells this constructor apart from the private one.
    PrimitiveFactory(Class keyClass, Class primitiveClass, byte b) {
        // The raw Class arguments are passed unchecked to the typed constructor.
        this(keyClass, primitiveClass);
    }

    private PrimitiveFactory(Class<KeyT> keyClass, Class<PrimitiveT> primitiveClass) {
        this.keyClass = keyClass;
        this.primitiveClass = primitiveClass;
    }
}
