package unnamed

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.talrirel.webkit.controller.ContainerWebkitControllerImpl
import com.talrirel.webkit.controller.EnterpriseWebkitControllerImpl
import com.talrirel.webkit.controller.WebkitControllerImpl
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.platform.PlatformView

/**
 * The "gopay_webkit" platform view: shows the controller that the plugin pre-initialized for this
 * flow (the container one for mini-app flows, else the enterprise one), or a new controller built
 * for the activity when none is pending.
 */
internal class WebkitPlatformView(
    context: Context,
    private val id: Int,
    private val creationParams: Map<*, *>?,
    private val lifecycleOwner: LifecycleOwner,
    private val activity: Activity,
    private val messenger: BinaryMessenger,
    enterpriseController: EnterpriseWebkitControllerImpl?,
    containerController: ContainerWebkitControllerImpl?,
    private val onDispose: () -> Unit
) : PlatformView {

    private val isMiniAppFlow = creationParams?.get("isMiniAppFlow") as? Boolean ?: false

    private val controller: WebkitControllerImpl =
        if (isMiniAppFlow) containerController ?: ContainerWebkitControllerImpl(activity)
        else enterpriseController ?: EnterpriseWebkitControllerImpl(activity)

    override fun getView(): View = controller

    override fun dispose() {
        controller.destroyWebView()
        onDispose()
    }
}
