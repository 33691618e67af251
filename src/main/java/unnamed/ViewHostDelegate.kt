/*
 * Puts scan content into a host ViewGroup, or builds a fallback view when the surface is not
 * Ready, the owner is gone, or the brand is Huawei. bind resolves the surface, then either creates
 * a ScanContentLayout or calls showFallback. The companion functions let the ready callbacks
 * record the content view and add or remove the lifecycle observer on the owner kept by bind.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref

/**
 * Hosts the scan content in the consumer's [ViewGroup], or a [FallbackView]
 * when the content cannot be shown.
 */
class ViewHostDelegate(
    internal val host: ScanHost,
    private val config: HostConfig = HostConfig(),
) {

    private var contentView: ScanView? = null
    /**
     * Held weakly so the host's views and owner are not kept alive here. Callers must handle a
     * cleared reference.
     */
    private var viewRef: WeakReference<ViewGroup> = WeakReference(null)
    private var ownerRef: WeakReference<LifecycleOwner> = WeakReference(null)

    private val lifecycleObserver = HostLifecycleObserver(this)

    fun bind(
        ownerRef: WeakReference<LifecycleOwner>,
        contentRef: WeakReference<ViewGroup>,
        startImmediately: Boolean,
        resolvedSurface: HostSurface,
        isolationClassifier: ContentCallback,
    ) {
        // With a null or cleared view group, binding does nothing, and the earlier references stay
        // in place.
        val context = contentRef.get()?.context ?: return
        viewRef = contentRef
        this.ownerRef = ownerRef

        // Huawei devices always get the fallback surface.
        var surface = resolvedSurface
        // The message goes in a shared Ref holder that ContentReadyAction receives, rather than as
        // a plain value.
        val availabilityMessage = Ref.ObjectRef<String?>()
        if (surface is HostSurface.Fallback || DeviceBrand.isHuawei(Build.BRAND)) {
            surface = HostSurface.Fallback()
            if (DeviceBrand.isHuawei(Build.BRAND)) {
                availabilityMessage.element = "Modules Unavailable - Huawei"
            }
        }

        val owner = ownerRef.get()
        // This covers a fallback or Huawei surface, any other non-Ready surface, or a collected
        // owner. In every case, a new Fallback is passed instead of the resolved surface.
        if (surface !is HostSurface.Ready || owner == null) {
            showFallback(context, HostSurface.Fallback(), startImmediately, availabilityMessage.element, isolationClassifier)
            return
        }
        val readyAction = ContentReadyAction(isolationClassifier, this, surface, context, startImmediately, availabilityMessage)
        val content = ScanContentLayout(readyAction, host, owner, surface, context, config)
        // When not starting immediately, the layout is not added here. StartContentTask is
        // launched on the layout's own scope instead.
        if (!startImmediately) {
            ScopeLauncher.launch(content.scope, null, null, StartContentTask(content, null), 3)
        } else {
            contentRef.get()?.addView(content, 0)
        }
    }

    /**
     * Shows a [FallbackView] listing the items of the fallback [surface];
     * [message] is the reason shown with it, or null.
     */
    private fun showFallback(
        context: Context,
        surface: HostSurface.Fallback,
        startImmediately: Boolean,
        message: String?,
        isolationClassifier: ContentCallback,
    ) {
        val fallback = FallbackView(context)
        // The ready action runs with true before host and items are set on the view.
        FallbackReadyAction(startImmediately, this, fallback, message, isolationClassifier).invoke(true)
        fallback.host = host
        fallback.setItems(surface.items)
    }

    companion object {

        @JvmStatic
        fun attach(executor: ViewHostDelegate, contentView: ScanView, root: HostSurface?, startUrl: String?, isolationClassifier: ContentCallback) {
            // The callback receives the content view before the observer is added. The observer is
            // added only if the owner is still alive.
            executor.contentView = contentView
            isolationClassifier.onContentReady(contentView, root, startUrl)
            executor.ownerRef.get()?.lifecycle?.addObserver(executor.lifecycleObserver)
        }

        @JvmStatic
        fun detach(executor: ViewHostDelegate) {
            // Removes the observer added in attach. Nothing happens once the owner has been
            // collected.
            executor.ownerRef.get()?.lifecycle?.removeObserver(executor.lifecycleObserver)
        }

        @JvmStatic
        fun viewRefOf(executor: ViewHostDelegate): WeakReference<ViewGroup> = executor.viewRef

        @JvmStatic
        fun contentViewOf(executor: ViewHostDelegate): ScanView? = executor.contentView

        @JvmStatic
        fun showFallbackFor(executor: ViewHostDelegate, context: Context, surface: HostSurface.Fallback, startImmediately: Boolean, message: String?, isolationClassifier: ContentCallback) = executor.showFallback(context, surface, startImmediately, message, isolationClassifier)
    }
}
