/*
 * Routes the share channel's calls to the sharer and answers each one through its Dart result.
 * Plain forms are answered as soon as the share starts. "WithResult" forms first register their
 * result with ShareResultListener, which answers it later.
 */
package unnamed

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/**
 * Serves "dev.fluttercommunity.plus/share": share, shareUri and shareFiles; the "WithResult"
 * forms answer once the share sheet closes, with the app picked.
 */
class ShareMethodCallHandler(
    private val sharer: ShareDirectoryChecker,
    private val listener: ShareResultListener
) : MethodChannel.MethodCallHandler {

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        if (call.arguments !is Map<*, *>) {
            result.error("Share failed", "Map arguments expected", null)
            return
        }
        val withResult = call.method.endsWith("WithResult")
        // If an earlier result share is still waiting, setCallback has already answered this call
        // with an error, so nothing more is sent.
        if (withResult && !listener.setCallback(result)) return
        try {
            when (call.method) {
                "shareUri" -> sharer.share(call.argument<String>("uri")!!, null, false)
                "share", "shareWithResult" ->
                    sharer.share(call.argument<String>("text")!!, call.argument<String>("subject"), withResult)
                "shareFiles", "shareFilesWithResult" -> sharer.shareFiles(
                    call.argument<List<String>>("paths")!!,
                    call.argument<List<String>>("mimeTypes"),
                    call.argument<String>("text"),
                    call.argument<String>("subject"),
                    withResult
                )
                else -> {
                    // Releases the listener so later shares are not refused. For example,
                    // "shareUriWithResult" ends in WithResult but has no branch, so it registers,
                    // is cleared here, and gets notImplemented.
                    if (withResult) listener.clear()
                    result.notImplemented()
                    return
                }
            }
            // A share that waits for its result is answered by the listener.
            if (!withResult) result.success(null)
        } catch (e: Throwable) {
            // Without this clear, a share that throws would leave the listener waiting and block
            // every later result share.
            if (withResult) listener.clear()
            result.error("Share failed", e.message, null)
        }
    }
}
