package unnamed;

import java.security.GeneralSecurityException;

/**
 * Abstract base that records which primitive class a subclass produces; subclasses build that
 * primitive from a key and may throw a security exception.
 */
public abstract class KeyManager<PrimitiveT, KeyProtoT extends setEmojiCompatEnabled> {
    final Class<PrimitiveT> primitiveClass;

    public KeyManager(Class<PrimitiveT> cls) {
        this.primitiveClass = cls;
    }

    public abstract PrimitiveT createPrimitive(KeyProtoT key) throws GeneralSecurityException;
}
