package io.flutter.plugins;

import io.flutter.embedding.engine.FlutterEngine;

/**
 * Registers each Flutter plug-in of the app with the engine, as Flutter's tool generates it.
 */
public final class GeneratedPluginRegistrant {
    public static void registerWith(FlutterEngine flutterEngine) {
        // Part: notifications
        flutterEngine.getPlugins().add(new unnamed.NotificationsPlugin());
    }
}
