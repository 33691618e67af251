/*
 * Abstract base that pairs a parameters class with a serialization class, kept as final
 * package-visible fields for use by subclasses.
 */
package unnamed;

public abstract class TypedConverter<ParametersT extends ParametersBase, SerializationT extends SerializationBase> {
    final Class<ParametersT> parametersClass;
    final Class<SerializationT> serializationClass;

    public interface Wrapper<ParametersT extends ParametersBase, SerializationT extends SerializationBase> {
    }

    /**
     * The byte argument is ignored. It only gives subclasses a package-visible way to reach the
     * private two-class constructor.
     */
    TypedConverter(Class cls, Class cls2, byte b) {
        this(cls, cls2);
    }

    private TypedConverter(Class<ParametersT> cls, Class<SerializationT> cls2) {
        this.parametersClass = cls;
        this.serializationClass = cls2;
    }
}
