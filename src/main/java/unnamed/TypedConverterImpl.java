/*
 * A concrete TypedConverter that also stores a Factory; it calls the package-private superclass
 * constructor and passes a zero byte only to select that constructor.
 */
package unnamed;

public final class TypedConverterImpl<SerializationT extends SerializationFormat> extends TypedConverter<SerializationT> {
    private TypedConverter.Factory<SerializationT> factory;

    public TypedConverterImpl(TypeIdentifier identifier, Class<SerializationT> cls, TypedConverter.Factory<SerializationT> factory2) {
        super(identifier, cls, (byte) 0);
        this.factory = factory2;
    }
}
