/*
 * Describes a class-kind composite with a fixed number of named elements, which are filled one at
 * a time through addElement. Names, optional flags and annotation lists are kept in parallel
 * arrays indexed by position. Element and type-parameter descriptors come lazily from the optional
 * ChildSerializerProvider. The map from names to positions exists only once the last element has
 * been added.
 */
package unnamed

open class NamedElementDescriptor(
    private val name: String,
    private val source: ChildSerializerProvider<*>? = null,
    private val size: Int
) :
    ElementDescriptor,
    Annotated {

    private var classAnnotations: List<Annotation>? = null

    /**
     * Position of the most recently added element; it starts at -1 so the first addElement writes
     * slot 0.
     */
    private var index = -1
    private val names: Array<String> = Array(size) { "[UNINITIALIZED]" }

    private val annotationLists: Array<List<Annotation>?> = arrayOfNulls<List<Annotation>?>(size)

    /**
     * Optional flag for each position, read by isElementOptional.
     */
    private val exception = BooleanArray(size)

    /**
     * Stays empty until all size elements are added, so elementNames and elementIndex find nothing
     * before then.
     */
    private var nameToIndex: Map<String, Int> = emptyMap()

    /**
     * Resolved on first use; with PUBLICATION mode, concurrent first calls may each compute a
     * value, but only one result is kept.
     */
    private val descriptorsLazy: Lazy<Array<ElementSerializer<*>>> = lazy(LazyThreadSafetyMode.PUBLICATION) {
        source?.childSerializers() ?: SerializerDefaults.EMPTY_ARRAY
    }

    private val childrenLazy: Lazy<Array<ElementDescriptor>> =
        lazy(LazyThreadSafetyMode.PUBLICATION) {
            val typeParameters = source?.typeParametersSerializers()
            val typeParameterDescriptors = typeParameters?.map { it.descriptor }
            DescriptorArrays.toCompactArray(typeParameterDescriptors)
        }

    // Cached hash over this descriptor and its type parameter descriptors
    private val flagsLazy: Lazy<Int> = lazy(LazyThreadSafetyMode.PUBLICATION) {
        DescriptorHashing.hashOf(this, childrenLazy.value)
    }

    final override fun descriptorName(): String = name

    final override fun elementCount(): Int = size

    final override fun kind(): DescriptorKind = CompositeKind.ClassKind

    final override fun elementNames(): Set<String> = nameToIndex.keys

    fun typeParameterDescriptors(): Array<ElementDescriptor> = childrenLazy.value

    /**
     * Must be called exactly size times, in position order, because a further call indexes past
     * the arrays. For example, with size 2 the second call leaves index at 1 and builds the map.
     */
    fun addElement(elementName: String, isOptional: Boolean) {
        index++
        names[index] = elementName
        exception[index] = isOptional
        annotationLists[index] = null
        if (index == size - 1) {
            nameToIndex = buildNameIndex()
        }
    }

    final override fun elementDescriptor(position: Int): ElementDescriptor = descriptorsLazy.value[position].descriptor

    final override fun isElementOptional(position: Int): Boolean = exception[position]

    final override fun elementAnnotations(position: Int): List<Annotation> = annotationLists[position] ?: emptyList()

    final override fun elementName(position: Int): String = names[position]

    final override fun elementIndex(elementName: String): Int {
        // -3 marks a name that is not an element of this descriptor
        return nameToIndex[elementName] ?: -3
    }

    /**
     * If two elements share a name, the later position overwrites the earlier one.
     */
    private fun buildNameIndex(): Map<String, Int> {
        return hashMapOf<String, Int>().apply {
            repeat(names.size) { i ->
                put(names[i], i)
            }
        }
    }

    /**
     * Compares the name, type parameters, element count and each element's descriptor name and
     * kind. Element names and optional flags are not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NamedElementDescriptor) return false
        if (descriptorName() != other.descriptorName()) return false
        if (!typeParameterDescriptors().contentEquals(other.typeParameterDescriptors())) {
            return false
        }
        if (elementCount() != other.elementCount()) return false
        for (i in 0 until elementCount()) {
            if (elementDescriptor(i).descriptorName() != other.elementDescriptor(i).descriptorName()) return false
            if (elementDescriptor(i).kind() != other.elementDescriptor(i).kind()) return false
        }
        return true
    }

    override fun toString(): String {
        // Calls elementDescriptor for every position, so the child serializers must be available;
        // two elements print as "Name(a: A, b: B)".
        return (0 until size).joinToString(separator = ", ", prefix = "$name(", postfix = ")") { i -> "${names[i]}: ${elementDescriptor(i).descriptorName()}" }
    }

    final override fun annotations(): List<Annotation> = emptyList()

    override fun hashCode(): Int {
        return flagsLazy.value
    }

    override fun isNullable(): Boolean = false

    final override fun isInline(): Boolean = false
}
