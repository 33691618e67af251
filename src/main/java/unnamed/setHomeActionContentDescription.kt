/*
 * Builds an action string around the widget type's text form.
 */
package unnamed

object setHomeActionContentDescription {
    @JvmStatic
    fun describe(argument: WidgetType): String {
        val argStr = argument.toString()
        return "com.obvaria.gopay.widget.$argStr.CENSOR_TOGGLE"
    }
}
