package io.flutter.plugins;

import io.flutter.embedding.engine.FlutterEngine;

/**
 * Registers each Flutter plug-in of the app with the engine, as Flutter's tool generates it.
 */
public final class GeneratedPluginRegistrant {
    public static void registerWith(FlutterEngine flutterEngine) {
        // Part: sign-in, device integrity and device information plug-ins
        flutterEngine.getPlugins().add(new unnamed.DeviceInfoPlugin());
        flutterEngine.getPlugins().add(new unnamed.HelpCenterPlugin());
        flutterEngine.getPlugins().add(new unnamed.LoginSdkPlugin());
        flutterEngine.getPlugins().add(new unnamed.PlayIntegrityPlugin());
        flutterEngine.getPlugins().add(new unnamed.SentinelPlugin());
        flutterEngine.getPlugins().add(new unnamed.SuggestionSelect());
        // Part: notifications
        flutterEngine.getPlugins().add(new unnamed.NotificationsPlugin());
    }
}
