package unnamed;

/**
 * Pairs a type identifier with the serialization format class it converts to.
 */
public abstract class TypedConverter<SerializationT extends SerializationFormat> {
    final Class<SerializationT> serializationClass;
    final TypeIdentifier identifier;

    /**
     * Declares no methods.
     */
    public interface Factory<SerializationT extends SerializationFormat> {
    }

    // the byte parameter only tells this constructor apart from the private one
    TypedConverter(TypeIdentifier identifier, Class cls, byte b) {
        this(identifier, cls);
    }

    /**
     * Both fields are final and set only here.
     */
    private TypedConverter(TypeIdentifier identifier, Class<SerializationT> cls) {
        this.identifier = identifier;
        this.serializationClass = cls;
    }
}
