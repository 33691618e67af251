package unnamed

import java.io.Serializable

/**
 * Stands in for an enum list during serialization, keeping only the element class.
 */
internal class EnumSerializationProxy<E : Enum<E>>(entries: Array<E>) : Serializable {

    /**
     * Takes the enum type from the array's component type.
     */
    private val enumClass: Class<E> = entries.javaClass.componentType as Class<E>

    private companion object

    // Rebuilds the constants list from the enum class on deserialization
    private fun readResolve(): Any = EnumConstantList(enumClass.enumConstants)
}
