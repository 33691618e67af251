/*
 * Collection of possibly null match groups, also readable by numeric index.
 */
package unnamed

import kotlin.text.MatchGroup

interface MatchGroupCollection : Collection<MatchGroup?> {
    fun get(index: Int): MatchGroup?
}
