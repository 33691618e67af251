package unnamed

// Stand-ins for the Windvane SDK's stock JS plug-ins that EventRegistrar registers and whose code
// is not served (the names are the ones EventRegistrar uses). None of them can do a method here:
// each answers false, so the bridge answers the page a failure (no handler). The SDK's method lists
// are not in the tree, so METHODS/methods() are empty. The stock Base plug-in is BasePlugin
// (WindvaneBasePlugin.kt).

abstract class UnservedJsPlugin : onPageStarted() {
    override fun valueOf(message: String, handlerName: String, callback: ActivityViewModelLazyKtviewModels3) = false
}

class LocationPlugin : UnservedJsPlugin() { companion object { @JvmField val METHODS = arrayOf<String>() } }
class MotionPlugin : UnservedJsPlugin() { companion object { @JvmField val METHODS = arrayOf<String>() } }
class CookiePlugin : UnservedJsPlugin() { companion object { @JvmField val METHODS = arrayOf<String>() } }
class CameraPlugin : UnservedJsPlugin() { companion object { @JvmField val METHODS = arrayOf<String>() } }
class UiPlugin : UnservedJsPlugin() { companion object { @JvmField val METHODS = arrayOf<String>() } }
class NotificationPlugin : UnservedJsPlugin() { companion object { @JvmField val METHODS = arrayOf<String>() } }
class NetworkPlugin : UnservedJsPlugin() { companion object { @JvmField val METHODS = arrayOf<String>() } }
class ToastPlugin : UnservedJsPlugin() { companion object { @JvmField val METHODS = arrayOf<String>() } }
class DialogPlugin : UnservedJsPlugin() { companion object { @JvmField val METHODS = arrayOf<String>() } }
class ActionSheetPlugin : UnservedJsPlugin() { companion object { @JvmField val METHODS = arrayOf<String>() } }
/** The stock contacts plug-in; the tree's ContactsPlugin is the app's Flutter contacts plug-in. */
class ContactsJsPlugin : UnservedJsPlugin() { companion object { @JvmField val METHODS = arrayOf<String>() } }
class ReporterPlugin : UnservedJsPlugin() { companion object { @JvmField val METHODS = arrayOf<String>() } }
class EventCenterPlugin : UnservedJsPlugin() { companion object { @JvmField val METHODS = arrayOf<String>() } }
class FilePlugin : UnservedJsPlugin() { companion object { @JvmField val METHODS = arrayOf<String>() } }
class ScreenPlugin : UnservedJsPlugin() { companion object { @JvmField val METHODS = arrayOf<String>() } }
class NativeDetectorPlugin : UnservedJsPlugin() { companion object { @JvmField val METHODS = arrayOf<String>() } }
class ImagePlugin : UnservedJsPlugin() { companion object { @JvmField val METHODS = arrayOf<String>() } }
class BluetoothPlugin : UnservedJsPlugin() { companion object { @JvmField val METHODS = arrayOf<String>() } }
class BroadcastPlugin : UnservedJsPlugin() { companion object { @JvmField val METHODS = arrayOf<String>() } }
class PrefetchPlugin : UnservedJsPlugin() { companion object { @JvmField val METHODS = arrayOf<String>() } }
class SystemPlugin : UnservedJsPlugin() { companion object { @JvmField val METHODS = arrayOf<String>() } }
class VideoPlugin : UnservedJsPlugin() { companion object { @JvmField val METHODS = arrayOf<String>() } }
class ScreenCapturePlugin : UnservedJsPlugin() { companion object { @JvmField val METHODS = arrayOf<String>() } }
class StoragePlugin : UnservedJsPlugin() { companion object { @JvmStatic fun methods() = arrayOf<String>() } }
