/*
 * Holds a copy-on-write set of target-type strings; payloads whose type is in it are rendered, and
 * all others are cached.
 */
package unnamed

import java.util.concurrent.CopyOnWriteArraySet

internal class onLevelChange @isItelW6004 constructor(
    private val boundsChange: onBoundsChange
) {
    @JvmField
    val asInterface: MutableSet<String> = CopyOnWriteArraySet<String>()
}
