/*
 * Array helpers for list-like views over a slice of a backing array: allocating an array of a
 * given capacity and computing toString, hashCode and equals over count elements starting at
 * offset.
 */
package unnamed

object MaxPreviewSize {
    @JvmStatic
    fun <E> arrayOfCapacity(capacity: Int): Array<E> {
        if (capacity < 0) throw IllegalArgumentException("capacity must be non-negative.".toString())

        // The array's runtime type stays Object[], and every slot starts as null.
        @Suppress("UNCHECKED_CAST")
        return arrayOfNulls<Any?>(capacity) as Array<E>
    }
    @JvmStatic
    internal fun <T> toStringRange(array: Array<out T>, offset: Int, count: Int, collection: Collection<T>): String {
        val sb = StringBuilder(3 * count + 2)
        sb.append("[")
        for (i in 0 until count) {
            if (i > 0) sb.append(", ")
            val e = array[offset + i]
            // A self-reference prints a marker instead of recursing into the collection's own
            // toString.
            if (e === collection) sb.append("(this Collection)") else sb.append(e)
        }
        sb.append("]")
        return sb.toString()
    }

    @JvmStatic
    internal fun <T> hashCodeRange(array: Array<out T>, offset: Int, count: Int): Int {
        var hashCode = 1
        for (i in 0 until count) {
            val e = array[offset + i]
            val elementHash = e?.hashCode() ?: 0
            // Same formula as List.hashCode, wrapping on overflow: for [1, 2], 1*31+1 = 32, then
            // 32*31+2 = 994.
            hashCode = (hashCode * 31) + elementHash
        }
        return hashCode
    }

    @JvmStatic
    internal fun <T> equalsList(array: Array<out T>, offset: Int, count: Int, list: List<*>): Boolean {
        if (count != list.size) return false
        for (i in 0 until count) {
            if (array[offset + i] != list[i]) return false
        }
        return true
    }
}
