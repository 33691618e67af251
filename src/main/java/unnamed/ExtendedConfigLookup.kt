/*
 * Returns whatever the screen's component factory creates for that same screen, typed only as
 * `Any?`.
 */
package unnamed

class ExtendedConfigLookup(
   private val url: Screens.LegacyScreen
) : () -> Any? {
   override operator fun invoke(): Any? {
      return url.componentFactory.value
         .create(url)
   }
}
