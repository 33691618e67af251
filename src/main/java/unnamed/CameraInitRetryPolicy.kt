/*
 * Circular linked-list head that also serves as an always-active incomplete state whose list is
 * itself, and prints its job nodes when DEBUG is on.
 */
package unnamed

internal class CameraInitRetryPolicy : LinkedListHead(), IncompleteState {

  override val isActive: Boolean get() = true
  override val list: CameraInitRetryPolicy get() = this

  // Lists the job nodes between the head and its own position again.
  fun getString(state: String): String = buildString {
    append("List{")
    append(state)
    append("}[")
    var first = true
    val head: LinkedListNode = this@CameraInitRetryPolicy
    // The walk starts after the head and stops when it reaches the head again, so an empty list
    // prints "List{state}[]" and entries that are not JobNode are skipped.
    var node = head.next as LinkedListNode
    while (node != head) {
      if (node is JobNode) {
        if (first) first = false else append(", ")
        append(node)
      }
      node = node.nextNode
    }
    append("]")
  }

  override fun toString(): String =
    if (DEBUG) getString("Active") else super.toString()
}
