package io.flutter.plugins;

import io.flutter.embedding.engine.FlutterEngine;

/**
 * Registers each Flutter plug-in of the app with the engine, as Flutter's tool generates it.
 */
public final class GeneratedPluginRegistrant {
    public static void registerWith(FlutterEngine flutterEngine) {
        // Part: sharing, contacts, links and small device utilities
        flutterEngine.getPlugins().add(new unnamed.ContactsPlugin());
        flutterEngine.getPlugins().add(new unnamed.SharePlugin());
        flutterEngine.getPlugins().add(new unnamed.ShareReceiverPlugin());
        flutterEngine.getPlugins().add(new unnamed.UriLauncherPlugin());
        flutterEngine.getPlugins().add(new unnamed.QuickActionsPlugin());
        flutterEngine.getPlugins().add(new unnamed.RequiresExtension());
        flutterEngine.getPlugins().add(new unnamed.NativeExifPlugin());
        flutterEngine.getPlugins().add(new unnamed.ScreenshotPlugin());
        flutterEngine.getPlugins().add(new unnamed.FlutterCompassPlugin());
        // Part: camera, QR scanner, NFC cards and eSIM plug-ins
        flutterEngine.getPlugins().add(new unnamed.CameraKitPlugin());
        flutterEngine.getPlugins().add(new unnamed.EsimPlugin());
        flutterEngine.getPlugins().add(new unnamed.NfcReceiverPlugin());
        flutterEngine.getPlugins().add(new unnamed.QrScannerPlugin());
        flutterEngine.getPlugins().add(new unnamed.DndPlugin());
        // Part: home-screen widgets, shortcuts and dynamic feature modules
        flutterEngine.getPlugins().add(new unnamed.GopayWidgetPlugin());
        flutterEngine.getPlugins().add(new unnamed.DynamicModulePlugin());
        // Part: sign-in, device integrity and device information plug-ins
        flutterEngine.getPlugins().add(new unnamed.DeviceInfoPlugin());
        flutterEngine.getPlugins().add(new unnamed.HelpCenterPlugin());
        flutterEngine.getPlugins().add(new unnamed.LoginSdkPlugin());
        flutterEngine.getPlugins().add(new unnamed.PlayIntegrityPlugin());
        flutterEngine.getPlugins().add(new unnamed.SentinelPlugin());
        flutterEngine.getPlugins().add(new unnamed.SuggestionSelect());
        // Part: the web container and its JS bridge handlers
        flutterEngine.getPlugins().add(new unnamed.WebkitPlugin());
        // Part: the identity-check SDK
        flutterEngine.getPlugins().add(new unnamed.KycFlowPlugin());
        // Part: marketing views, rewards plug-ins and the marketing RPC layer
        flutterEngine.getPlugins().add(new unnamed.RewardsSdkPlugin());
        flutterEngine.getPlugins().add(new unnamed.RewardsFlutterWidgetPlugin());
        // Part: notifications
        flutterEngine.getPlugins().add(new unnamed.NotificationsPlugin());
        // Part: the mini-app containers and the consent SDK
        flutterEngine.getPlugins().add(new unnamed.ConsentSdkPlugin());
        // WindvaneMiniAppPlugin and CompassPlugin, on one scope
        flutterEngine.getPlugins().add(new unnamed.PluginHolder());
    }
}
