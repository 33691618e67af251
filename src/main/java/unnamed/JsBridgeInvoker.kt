/*
 * Bridge callback: casts both arguments to String, marks the activity as having started one, then
 * opens a web view intent.
 */
package unnamed

import app.BrowserActivity
import app.WebViewConfig
import kotlin.jvm.functions.Function2

class JsBridgeInvoker(private val js: BrowserActivity) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        val p1 = p1 as String
        val p2 = p2 as String
        js.hasStartedActivity = true
        js.startActivity(WebViewConfig.Intents.create(js, p2, p1))
    }
}
