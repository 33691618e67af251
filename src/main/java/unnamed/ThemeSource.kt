/*
 * Supplies a screen's title, subtitle, optional error and an item count.
 */
package unnamed

interface ThemeSource {

    fun getTitle(): String?

    fun getSubtitle(): String?

    fun getError(): ErrorInfo?

    fun getCount(): Int

}
