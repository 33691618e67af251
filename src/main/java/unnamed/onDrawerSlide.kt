/*
 * Singleton whose asInterface and asBinder return the settable firstValue and secondValue,
 * initially empty; the other two methods return empty strings.
 */
package unnamed

object onDrawerSlide : setActionBarUpIndicator {
    var firstValue: String = ""
    var secondValue: String = ""
    override fun asInterface(): String {
        return firstValue
    }

    override fun asBinder(): String {
        return secondValue
    }

    override fun ICustomTabsCallbackStub(): String {
        return ""
    }

    override fun values(): String {
        return ""
    }
}
