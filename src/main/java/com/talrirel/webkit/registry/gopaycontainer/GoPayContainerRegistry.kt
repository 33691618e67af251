/*
 * Builds, once at construction, the fixed list of web-kit handlers that this container returns
 * from getHandlers. The init block calls a series of private register methods in a set order. Each
 * method appends new handler instances to one shared mutable list, passing them the host delegate,
 * the controller delegate, both, or neither. The order of the returned list follows the init call
 * order, not the order in which the methods are written. When the benchmark factory yields a
 * tracker, the whole registration is timed between a start call and an end call.
 */
package com.talrirel.webkit.registry.gopaycontainer

import com.talrirel.webkit.benchmark.ContainerBenchmarkFactory
import com.talrirel.webkit.handler.analytics.GetHostMetadataHandler
import com.talrirel.webkit.handler.analytics.TrackBinaryEventHandler
import com.talrirel.webkit.handler.analytics.TrackEventHandler
import com.talrirel.webkit.handler.application.OpenSettingsHandler
import com.talrirel.webkit.handler.auth.CheckContainerTokenAuthHandler
import com.talrirel.webkit.handler.auth.CommonHeadersAuthHandler
import com.talrirel.webkit.handler.auth.GetHeadersDataHandler
import com.talrirel.webkit.handler.auth.GetUserProfileAuthHandler
import com.talrirel.webkit.handler.auth.IdentityTokenAuthHandler
import com.talrirel.webkit.handler.auth.RefreshContainerTokenAuthHandler
import com.talrirel.webkit.handler.auth.RequestIdentityTokenAuthHandler
import com.talrirel.webkit.handler.auth.RequestIdentityTokenV2Handler
import com.talrirel.webkit.handler.auth.StoreContainerTokenAuthHandler
import com.talrirel.webkit.handler.base.CloseWebViewHandler
import com.talrirel.webkit.handler.base.CopyClipboardHandler
import com.talrirel.webkit.handler.base.GetAppInfoHandler
import com.talrirel.webkit.handler.base.GetLocaleHandler
import com.talrirel.webkit.handler.base.ShareLinkHandler
import com.talrirel.webkit.handler.camera.TakePhotoHandler
import com.talrirel.webkit.handler.challenge.LaunchChallengeHandler
import com.talrirel.webkit.handler.config.FetchAndActivateHandler
import com.talrirel.webkit.handler.contacts.ContactSyncHandler
import com.talrirel.webkit.handler.core.GoPayWebkitHandler
import com.talrirel.webkit.handler.core.delegate.ControllerDelegate
import com.talrirel.webkit.handler.dialog.AlertDialogHandler
import com.talrirel.webkit.handler.dialog.ConfirmDialogHandler
import com.talrirel.webkit.handler.file.SaveHandler
import com.talrirel.webkit.handler.file.SaveRawHandler
import com.talrirel.webkit.handler.gp.AuthorizeHandler
import com.talrirel.webkit.handler.gp.LaunchPaymentHandler
import com.talrirel.webkit.handler.gp.get_bank_account_token.GetBankTokenHandler
import com.talrirel.webkit.handler.kyc.FetchPelteViaCurrentKycSubmissionStatusHandler
import com.talrirel.webkit.handler.kyc.LaunchGoPayPlusKycHandler
import com.talrirel.webkit.handler.kyc.LaunchKycChallengeHandler
import com.talrirel.webkit.handler.kyc.LaunchKycHandler
import com.talrirel.webkit.handler.location.CheckLocationPermissionHandler
import com.talrirel.webkit.handler.location.LocationHandler
import com.talrirel.webkit.handler.location.StartPeriodicLocationHandler
import com.talrirel.webkit.handler.location.StopPeriodicLocationHandler
import com.talrirel.webkit.handler.message.EmailHandler
import com.talrirel.webkit.handler.miniappauth.MiniAppAuthHandler
import com.talrirel.webkit.handler.motion.accelerometer.StartAccelerometerHandler
import com.talrirel.webkit.handler.motion.accelerometer.StopAccelerometerHandler
import com.talrirel.webkit.handler.motion.compass.StartCompassHandler
import com.talrirel.webkit.handler.motion.compass.StopCompassHandler
import com.talrirel.webkit.handler.motion.gyro.ListenGyroHandler
import com.talrirel.webkit.handler.motion.shake.ListeningShakeHandler
import com.talrirel.webkit.handler.motion.vibrate.VibrateHandler
import com.talrirel.webkit.handler.navigator.LaunchDeeplinkHandler
import com.talrirel.webkit.handler.navigator.LaunchDeeplinkWithCallbackHandler
import com.talrirel.webkit.handler.navigator.LaunchUriHandler
import com.talrirel.webkit.handler.pin.LaunchPinNBHandler
import com.talrirel.webkit.handler.pin.LaunchPinSDKHandler
import com.talrirel.webkit.handler.prompt.ToastHandler
import com.talrirel.webkit.handler.share.ShareHandler
import com.talrirel.webkit.handler.share.ShareImageHandler
import com.talrirel.webkit.handler.support.LaunchHelpCenterHandler
import com.talrirel.webkit.handler.system.GetSystemInfoHandler
import com.talrirel.webkit.handler.system.device.rooted.DeviceRootedInfoHandler
import com.talrirel.webkit.handler.system.wifi.GetWifiInfoHandler
import com.talrirel.webkit.handler.widget.HideKeyboardHandler
import com.talrirel.webkit.registry.core.GoPayWebkitRegistry
import com.talrirel.webkit.registry.gopaycontainer.delegate.HostDelegate

/**
 * hostDelegate is kept as a property because most register methods read it after construction.
 * controllerDelegate is only a constructor parameter, so init passes it explicitly to the three
 * methods that need it.
 */
class GoPayContainerRegistry(
    private val hostDelegate: HostDelegate,
    controllerDelegate: ControllerDelegate,
) : GoPayWebkitRegistry {
    /**
     * This initializer is declared above the init block, and Kotlin runs property initializers and
     * init blocks in textual order. Moving the init block above this line would make the register
     * methods run against a list that does not exist yet.
     */
    private val handlers = mutableListOf<GoPayWebkitHandler<*, *>>()

    init {
        // Opens a timing span labelled "Init" / "Registry". logRegistryEnd must close it with the
        // same labels after the last registration.
        logRegistryStart()
        // Each call below appends to the end of handlers, so its position in this sequence fixes
        // where its handlers sit in the list.
        registerProductRelatedHandler()
        registerBaseHandlerByHost(controllerDelegate)
        registerBaseHandlerByController(controllerDelegate)
        registerAnalyticsHandlers(controllerDelegate)
        registerHardwareInfoHandlers()
        registerExternalConfigHandlers()
        registerLocationRelatedHandlers()
        registerCameraRelatedHandlers()
        registerSaveFileRelatedHandlers()
        registerOpenSettingRelatedHandlers()
        registerNavigatorRelatedHandlers()
        registerShareRelatedHandlers()
        registerMessageRelatedHandlers()
        registerWifiRelatedHandlers()
        registerMiniAuthRelatedHandlers()
        registerPaymentRelatedHandlers()
        registerMotionRelatedHandlers()
        registerBankRelatedHandlers()
        registerDeviceInfoRootedRelatedHandlers()
        registerUIRelatedDialogHandlers()
        registerAuthGPHandlers()
        registerUIRelatedToastHandlers()
        registerUIRelatedWidgetHandlers()
        // Contacts are registered last, even though registerContactsHandlers is written right
        // after the host base handlers. ContactSyncHandler is therefore the final entry.
        registerContactsHandlers()
        logRegistryEnd()
    }

    /**
     * Returns the backing mutable list itself with a read-only type, not a copy. Every call sees
     * the same instances built during init.
     */
    override fun getHandlers(): List<GoPayWebkitHandler<*, *>> {
        return handlers
    }

    /**
     * Adds eight handlers, each built on hostDelegate. HostDelegate extends the pin, KYC, support
     * and pay-challenge delegate interfaces, so the same object can serve each of these
     * constructors.
     */
    private fun registerProductRelatedHandler() {
        handlers.add(LaunchHelpCenterHandler(hostDelegate))
        handlers.add(LaunchPinSDKHandler(hostDelegate))
        handlers.add(LaunchPinNBHandler(hostDelegate))
        handlers.add(LaunchKycHandler(hostDelegate))
        handlers.add(LaunchKycChallengeHandler(hostDelegate))
        handlers.add(LaunchGoPayPlusKycHandler(hostDelegate))
        handlers.add(FetchPelteViaCurrentKycSubmissionStatusHandler(hostDelegate))
        handlers.add(LaunchChallengeHandler(hostDelegate))
    }

    /**
     * Despite the method name, this mixes dependencies. CloseWebViewHandler and GetAppInfoHandler
     * take the controller delegate, GetLocaleHandler and ShareLinkHandler take the host delegate,
     * and CopyClipboardHandler takes none.
     */
    private fun registerBaseHandlerByHost(
        controllerDelegate: ControllerDelegate,
    ) {
        handlers.addAll(
            listOf(
                CloseWebViewHandler(controllerDelegate),
                CopyClipboardHandler(),
                GetLocaleHandler(hostDelegate),
                GetAppInfoHandler(controllerDelegate),
                ShareLinkHandler(hostDelegate)
            )
        )
    }

    private fun registerContactsHandlers() {
       handlers.addAll(
           listOf(
               ContactSyncHandler(hostDelegate)
           )
       )
    }

    /**
     * Registers the token, header and profile auth handlers. All nine are built only from the
     * controller delegate.
     */
    private fun registerBaseHandlerByController(
        controllerDelegate: ControllerDelegate,
    ) {
        handlers.addAll(
            listOf(
                StoreContainerTokenAuthHandler(controllerDelegate),
                IdentityTokenAuthHandler(controllerDelegate),
                CheckContainerTokenAuthHandler(controllerDelegate),
                CommonHeadersAuthHandler(controllerDelegate),
                RequestIdentityTokenAuthHandler(controllerDelegate),
                RefreshContainerTokenAuthHandler(controllerDelegate),
                GetUserProfileAuthHandler(controllerDelegate),
                RequestIdentityTokenV2Handler(controllerDelegate, controllerDelegate),
                GetHeadersDataHandler(controllerDelegate)
            )
        )
    }

    /**
     * TrackEventHandler is the one handler here that receives both delegates. The other two use
     * only the host delegate.
     */
    private fun registerAnalyticsHandlers(controllerDelegate: ControllerDelegate) {
        handlers.addAll(
            listOf(
                TrackBinaryEventHandler(hostDelegate),
                GetHostMetadataHandler(hostDelegate),
                TrackEventHandler(controllerDelegate, hostDelegate),
            )
        )
    }

    private fun registerHardwareInfoHandlers() {
        handlers.add(GetSystemInfoHandler())
    }

    private fun registerExternalConfigHandlers() {
        handlers.add(FetchAndActivateHandler(hostDelegate))
    }

    /**
     * These three location handlers and most of the hardware, file, share and motion handlers
     * below take no delegate, so any state they need is not supplied by this registry.
     */
    private fun registerLocationRelatedHandlers() {
        handlers.add(LocationHandler())
        handlers.add(StartPeriodicLocationHandler())
        handlers.add(StopPeriodicLocationHandler())
    }

    private fun registerCameraRelatedHandlers() {
        handlers.add(TakePhotoHandler())
        handlers.add(CheckLocationPermissionHandler())
    }

    private fun registerSaveFileRelatedHandlers() {
        handlers.add(SaveHandler())
        handlers.add(SaveRawHandler())
    }

    private fun registerOpenSettingRelatedHandlers() {
        handlers.add(OpenSettingsHandler())
    }

    private fun registerNavigatorRelatedHandlers() {
        handlers.addAll(
            listOf(
                LaunchDeeplinkHandler(hostDelegate),
                LaunchDeeplinkWithCallbackHandler(hostDelegate),
                LaunchUriHandler(hostDelegate)
            )
        )
    }

    private fun registerShareRelatedHandlers() {
        handlers.addAll(
            listOf(
                ShareImageHandler(),
                ShareHandler()
            )
        )
    }

    private fun registerMessageRelatedHandlers() {
        handlers.add(EmailHandler())
    }

    private fun registerWifiRelatedHandlers() {
        handlers.add(GetWifiInfoHandler())
    }

    private fun registerMiniAuthRelatedHandlers() {
        handlers.add(MiniAppAuthHandler(hostDelegate))
    }

    private fun registerPaymentRelatedHandlers() {
        handlers.add(LaunchPaymentHandler(hostDelegate))
    }

    /**
     * Registers seven motion handlers as separate instances: start/stop pairs for compass and
     * accelerometer, plus shake, gyro and vibrate.
     */
    private fun registerMotionRelatedHandlers() {
        handlers.addAll(
            listOf(
                StartCompassHandler(),
                StopCompassHandler(),
                StartAccelerometerHandler(),
                StopAccelerometerHandler(),
                ListeningShakeHandler(),
                ListenGyroHandler(),
                VibrateHandler()
            )
        )
    }

    private fun registerBankRelatedHandlers() {
        handlers.add(
            GetBankTokenHandler(hostDelegate)
        )
    }

    private fun registerDeviceInfoRootedRelatedHandlers() {
        handlers.add(
            DeviceRootedInfoHandler(hostDelegate)
        )
    }

    private fun registerUIRelatedDialogHandlers() {
        handlers.addAll(
            listOf(
                AlertDialogHandler(),
                ConfirmDialogHandler()
            )
        )
    }

    private fun registerAuthGPHandlers() {
        handlers.addAll(
            listOf(
                AuthorizeHandler(hostDelegate)
            )
        )
    }

    private fun registerUIRelatedToastHandlers() {
        handlers.add(ToastHandler())
    }

    private fun registerUIRelatedWidgetHandlers() {
        handlers.add(HideKeyboardHandler())
    }

    /**
     * ContainerBenchmarkFactory.get() may return null. The safe call then skips timing, and
     * registration still proceeds.
     */
    private fun logRegistryStart() {
        ContainerBenchmarkFactory.get()?.start("Init", "Registry")
    }

    /**
     * Must run after every register call so the measured span covers the whole population of
     * handlers.
     */
    private fun logRegistryEnd() {
        ContainerBenchmarkFactory.get()?.end("Init", "Registry")
    }
}
