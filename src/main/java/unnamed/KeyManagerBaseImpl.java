package unnamed;

/**
 * Stores a KeyFactory next to the key and serialization classes passed up to KeyManagerBase.
 */
public final class KeyManagerBaseImpl extends KeyManagerBase {

    private KeyManagerBase.KeyFactory factory;

    public KeyManagerBaseImpl(Class cls, Class cls2, KeyManagerBase.KeyFactory factory) {
        super(cls, cls2, (byte) 0);
        this.factory = factory;
    }
}
