/*
 * Returns whatever the view model's factory creates, calling it once per invocation.
 */
package unnamed

internal class CaptureRequestTagProvider(private val holder: UrlMappingViewModel) :
    () -> Any? {
    override fun invoke(): Any? {
        return holder.factory.create()
    }
}
