/*
 * Tracks a stack of nested positions during a traversal and renders it as a path string starting
 * with $.
 */
package unnamed

internal class ElementPath {
    internal var stack = arrayOfNulls<Any?>(8)
    /**
     * Slots start at -1, meaning no position is chosen yet; getPath skips map slots that still
     * hold -1.
     */
    internal var indices = IntArray(8) { -1 }
    /**
     * -1 means an empty stack, so the loop in getPath runs zero times and the result is just "$".
     */
    internal var currentDepth = -1

    // Builds a path such as $.field[0]['key'] from the entries on the stack
    fun getPath(): String {
        val result = StringBuilder("$")
        for (i in 0..currentDepth) {
            val element = stack[i]
            // Example: a class descriptor with index 0 naming "field", then a map descriptor with
            // index 0, then the raw key "key", renders as $.field[0]['key'].
            if (element is ElementDescriptor) {
                if (element.kind() == CollectionKind.MapKind) {
                    if (indices[i] != -1) {
                        result.append("[")
                        result.append(indices[i])
                        result.append("]")
                    }
                } else {
                    val pos = indices[i]
                    if (pos >= 0) {
                        result.append(".")
                        result.append(element.elementName(pos))
                    }
                }
            } else if (element !== EmptyMarker) {
                result.append("['")
                result.append(element)
                result.append("']")
            }
        }
        return result.toString()
    }

    // Placeholder for a stack slot that holds no key
    private object EmptyMarker

    internal fun resize() {
        // The new size is currentDepth doubled, so depth 8 gives 16 slots. Both arrays are copied
        // together so that each index stays aligned with its stack entry.
        val newSize = currentDepth shl 1
        stack = stack.copyOf(newSize)
        indices = indices.copyOf(newSize)
    }

    override fun toString(): String = getPath()
}
