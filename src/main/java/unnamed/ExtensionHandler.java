/*
 * Package-private abstract base, generic over a FieldSet descriptor type, whose methods are all
 * abstract. Implementations supply extension serialization, extension lookup by ExtensionLookup
 * and field number, and access to a plain or mutable FieldSet for a message object.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

abstract class ExtensionHandler<T extends FieldSet.Descriptor<T>> {

    abstract void serialize(Object obj) throws IOException;

    abstract void makeImmutable(Object obj);

    abstract void writeEntry(Map.Entry<?, ?> entry) throws IOException;

    abstract void deserialize(Object obj) throws IOException;

    abstract boolean hasExtensions(ProtoMessage message);

    abstract Object findExtension(ExtensionLookup lookup, ProtoMessage message, int fieldNumber);

    abstract <UT, UB> UB parseExtension(Object obj) throws IOException;

    abstract int fieldNumberOf(Map.Entry<?, ?> entry);

    abstract FieldSet<T> getFieldSet(Object obj);

    abstract FieldSet<T> getMutableFieldSet(Object obj);
}
