/*
 * A TypedConverter that also keeps a Wrapper given at construction.
 */
package unnamed;

public final class TypedConverterWithWrapper extends TypedConverter {
    private TypedConverter.Wrapper wrapper;

    public TypedConverterWithWrapper(Class cls, Class cls2, TypedConverter.Wrapper wrapper) {
        super(cls, cls2, (byte) 0);
        this.wrapper = wrapper;
    }
}
