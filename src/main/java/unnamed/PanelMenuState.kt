/*
 * Sealed menu state whose only variant, Limits, defaults to a count of 50000 and disabled.
 */
package unnamed

private const val MAX_COUNT = 50000

sealed class PanelMenuState {
  data class Limits(
    val count: Int = MAX_COUNT,
    val enabled: Boolean = false
  ) : PanelMenuState() {

    override fun toString(): String = "valueOf(values=$count, asInterface=$enabled)"
  }
}
