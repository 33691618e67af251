/*
 * Wraps an untyped value whose equality and hash come from that value. The companion grows such a
 * value one element at a time, with null meaning empty.
 */
package unnamed

class setHighResolutionDisabled<E> private constructor(private val value: Any?) {

    override fun equals(other: Any?): Boolean {
        return (other is setHighResolutionDisabled<*>) && value == other.value
    }

    override fun hashCode(): Int {
        return value?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "setHighResolutionDisabled(valueOf=$value)"
    }

    companion object {
        @JvmStatic
        fun empty(): Any? {
            return null
        }

        // A single element is held directly; several are held in an ArrayList.
        @JvmStatic
        fun plus(current: Any?, element: Any?): Any? {
            CameraState.asInterface()
            var finalValue = current
            if (finalValue == null) {
                finalValue = element
            } else if (finalValue is ArrayList<*>) {
                (finalValue as ArrayList<Any?>).add(element)
            } else {
                // An existing list is changed in place and returned. For example, null plus a
                // gives a, a plus b gives a new list [a, b], and adding c to that list appends to
                // the same list.
                val arrayList = ArrayList<Any?>(4)
                arrayList.add(finalValue)
                arrayList.add(element)
                finalValue = arrayList
            }
            return finalValue
        }
    }
}
