/*
 * Describes a leaf value that has a name and a PrimitiveType but no child elements. It reports
 * zero elements and is neither nullable nor inline, and every per-element query throws
 * IllegalStateException. Equality and hashing use only name and kind.
 */
package unnamed

internal class PrimitiveDescriptor(
    override val name: String,
    override val kind: PrimitiveType
): Descriptor {
    override fun annotations(): List<Annotation> = AnnotationDefaults.annotations
    /**
     * Callers must check elementCount(), which is always 0, before they index; any key passed here
     * throws, whatever its value.
     */
    override fun elementAnnotations(key: Int): List<Annotation> =
        throw IllegalStateException("Primitive descriptor does not have elements")
    override fun element(key: Int): Descriptor =
        throw IllegalStateException("Primitive descriptor does not have elements")
    override fun elementIndex(key: String): Int =
        throw IllegalStateException("Primitive descriptor does not have elements")
    override fun elementName(key: Int): String =
        throw IllegalStateException("Primitive descriptor does not have elements")
    override fun isElementOptional(key: Int): Boolean =
        throw IllegalStateException("Primitive descriptor does not have elements")
    override val isNullable: Boolean = false
    override val isInline: Boolean = false
    override fun elementCount(): Int = 0

    override fun toString(): String = "PrimitiveDescriptor($name)"
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrimitiveDescriptor) return false
        if (name != other.name) return false
        if (kind != other.kind) return false
        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // The kind's hash is multiplied by 31 and added to the name's hash, so same-named
        // descriptors of different kinds usually hash apart. This is consistent with equals, which
        // compares both fields.
        result += 31 * kind.hashCode()
        return result
    }
}
