/*
 * Reports through readNull whether the element last checked by the tracker is required yet allows
 * null; the tracker calls readIfAbsent for each absent element.
 */
package unnamed

class AbsentElementReader(descriptor: ElementDescriptor) {
    var readNull: Boolean = false

    val tracker = ElementTracker(descriptor, ::readIfAbsent)

    private fun readIfAbsent(descriptor: ElementDescriptor, i: Int): Boolean {
        // True only when the slot is not optional and its child is nullable, so absent optional
        // elements always clear the flag.
        readNull = !descriptor.isOptional(i) && descriptor.child(i).isNullable
        return readNull
    }
}
