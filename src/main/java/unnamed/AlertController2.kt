/*
 * Turns an (Exception, String) callback into an error-level LogEvent, which it hands to the given
 * onScroll with a fixed tag and the number 107.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class AlertController2(
   private val scroll: onScroll,
) : Lambda<Unit>(2), Function2<Exception, String, Unit> {


   override fun invoke(e: Exception, s: String) {
      scroll.ICustomTabsCallbackStub.values(
         LogEvent(
            e,
            LogLevel.Error,
            s,
            localeListForLanguageTags.ScanGallery,
            107
         )
      )
   }
}
