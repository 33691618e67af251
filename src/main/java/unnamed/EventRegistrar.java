/*
 * Registers each plugin class with PluginRegistry under a name, together with the list of action
 * names that class accepts. Most names are formed by appending a fixed suffix to the
 * caller-supplied prefix, so a prefix of "X" gives "XBattery" or "XScan". A few plugins are
 * registered under fixed names instead, and Base, Call, Navigator and Storage are registered under
 * both their bare and their prefixed names.
 */
package unnamed;

public final class EventRegistrar {
    /**
     * Public static flag; register neither reads nor sets it.
     */
    public static boolean registered = false;

    /**
     * The prefix is joined to each suffix with no separator, so it must already hold any
     * punctuation the names need. Calling register again repeats every registration;
     * PluginRegistry decides how duplicates are treated.
     */
    public static void register(String str) {
        PluginRegistry.registerPlugin(str + "Location", LocationPlugin.class, LocationPlugin.METHODS);
        PluginRegistry.registerPlugin(str + "Motion", MotionPlugin.class, MotionPlugin.METHODS);
        PluginRegistry.registerPlugin(str + "Cookie", CookiePlugin.class, CookiePlugin.METHODS);
        PluginRegistry.registerPlugin(str + "Camera", CameraPlugin.class, CameraPlugin.METHODS);
        PluginRegistry.registerPlugin(str + "UI", UiPlugin.class, UiPlugin.METHODS);
        PluginRegistry.registerPlugin(str + "Notification", NotificationPlugin.class, NotificationPlugin.METHODS);
        PluginRegistry.registerPlugin(str + "Network", NetworkPlugin.class, NetworkPlugin.METHODS);
        PluginRegistry.registerPlugin(str + "UIToast", ToastPlugin.class, ToastPlugin.METHODS);
        PluginRegistry.registerPlugin(str + "UIDialog", DialogPlugin.class, DialogPlugin.METHODS);
        PluginRegistry.registerPlugin(str + "UIActionSheet", ActionSheetPlugin.class, ActionSheetPlugin.METHODS);
        PluginRegistry.registerPlugin(str + "Contacts", ContactsJsPlugin.class, ContactsJsPlugin.METHODS);
        PluginRegistry.registerPlugin(str + "Reporter", ReporterPlugin.class, ReporterPlugin.METHODS);
        PluginRegistry.registerPlugin(str + "StandardEventCenter", EventCenterPlugin.class, EventCenterPlugin.METHODS);
        PluginRegistry.registerPlugin(str + "File", FilePlugin.class, FilePlugin.METHODS);
        PluginRegistry.registerPlugin(str + "Screen", ScreenPlugin.class, ScreenPlugin.METHODS);
        PluginRegistry.registerPlugin(str + "NativeDetector", NativeDetectorPlugin.class, NativeDetectorPlugin.METHODS);
        PluginRegistry.registerPlugin(str + "Image", ImagePlugin.class, ImagePlugin.METHODS);
        PluginRegistry.registerPlugin(str + "Bluetooth", BluetoothPlugin.class, BluetoothPlugin.METHODS);
        // Broadcast and Prefetch ignore the prefix and are registered only under these fixed
        // names.
        PluginRegistry.registerPlugin("WVBroadcast", BroadcastPlugin.class, BroadcastPlugin.METHODS);
        PluginRegistry.registerPlugin("WVPrefetch", PrefetchPlugin.class, PrefetchPlugin.METHODS);
        PluginRegistry.registerPlugin(str + "System", SystemPlugin.class, SystemPlugin.METHODS);
        PluginRegistry.registerPlugin(str + "Video", VideoPlugin.class, VideoPlugin.METHODS);
        PluginRegistry.registerPlugin(str + "Battery", BatteryInfoHandler.class, BatteryInfoHandler.METHODS);
        PluginRegistry.registerPlugin(str + "ScreenCapture", ScreenCapturePlugin.class, ScreenCapturePlugin.METHODS);
        // Scan, Call and Navigator supply their action lists through getActions(), and Storage
        // through methods(), instead of a METHODS array.
        PluginRegistry.registerPlugin(str + "Scan", ScanPlugin.class, ScanPlugin.getActions());
        PluginRegistry.registerPlugin("Call", fromInclusive.class, fromInclusive.getActions());
        PluginRegistry.registerPlugin("Navigator", NavigationPlugin.class, NavigationPlugin.getActions());
        PluginRegistry.registerPlugin("Storage", StoragePlugin.class, StoragePlugin.methods());
        // Base, Call, Navigator and Storage each appear twice, bare and prefixed, so either name
        // reaches the same class and action list.
        PluginRegistry.registerPlugin("Base", BasePlugin.class, BasePlugin.METHODS);
        PluginRegistry.registerPlugin(str + "Base", BasePlugin.class, BasePlugin.METHODS);
        PluginRegistry.registerPlugin(str + "Call", fromInclusive.class, fromInclusive.getActions());
        PluginRegistry.registerPlugin(str + "Navigator", NavigationPlugin.class, NavigationPlugin.getActions());
        PluginRegistry.registerPlugin(str + "Storage", StoragePlugin.class, StoragePlugin.methods());
    }
}
