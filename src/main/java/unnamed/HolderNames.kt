/*
 * Gets a holder's name from its info through a companion function, so no instance is needed.
 */
package unnamed

class HolderNames {

    companion object {
        fun nameOf(holder: ViewModelHolder): String {
            return holder.info.name()
        }
    }
}
