package unnamed;

/**
 * Pairs a key class with its serialization class for subclasses.
 */
public abstract class KeyManagerBase<KeyT extends actionFormatChanged, SerializationT extends decorFitsSystemWindows> {
    final Class<KeyT> keyClass;
    final Class<SerializationT> serializationClass;

    public interface KeyFactory<KeyT extends actionFormatChanged, SerializationT extends decorFitsSystemWindows> {
    }

    /**
     * The byte parameter is unused; this constructor only gives package code a way into the
     * private constructor.
     */
    KeyManagerBase(Class cls, Class cls2, byte b) {
        this(cls, cls2);
    }

    private KeyManagerBase(Class<KeyT> cls, Class<SerializationT> cls2) {
        this.keyClass = cls;
        this.serializationClass = cls2;
    }
}
