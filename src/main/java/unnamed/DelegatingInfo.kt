/*
 * Wraps a type descriptor as its nullable form. Every structural query is forwarded to the wrapped
 * descriptor, while the type name gains a trailing question mark and isNullable always reports
 * true.
 */
package unnamed

class DelegatingInfo(val original: TypeDescriptor) : TypeDescriptor, NameCache {
    /**
     * Built once at construction, so each call to typeName() returns the same string; for example,
     * "kotlin.String" becomes "kotlin.String?".
     */
    private val key: String = "${original.typeName()}?"
    private val keys: Set<String> = DescriptorNames.cachedNames(original)

    override fun typeName(): String = key

    override fun names(): Set<String> = keys

    /**
     * Equality and hash depend only on the wrapped descriptor, so wrappers around equal
     * descriptors are interchangeable as map keys.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is DelegatingInfo && original == other.original
    }

    override fun hashCode(): Int = original.hashCode() * 31

    override fun toString(): String = "$original?"

    override fun isInline(): Boolean = original.isInline()
    override fun isElementOptional(index: Int): Boolean = original.isElementOptional(index)
    override fun kind(): DescriptorKind = original.kind()
    override fun elementCount(): Int = original.elementCount()
    override fun elementName(index: Int): String = original.elementName(index)
    override fun elementIndex(name: String): Int = original.elementIndex(name)
    override fun elementDescriptor(index: Int): TypeDescriptor = original.elementDescriptor(index)
    override fun elementAnnotations(index: Int): List<Annotation> = original.elementAnnotations(index)
    override fun annotations(): List<Annotation> = original.annotations()
    override fun isNullable(): Boolean = true
}
