package io.flutter.plugins;

import io.flutter.embedding.engine.FlutterEngine;

/**
 * Registers each Flutter plug-in of the app with the engine, as Flutter's tool generates it.
 */
public final class GeneratedPluginRegistrant {
    public static void registerWith(FlutterEngine flutterEngine) {
        // Part: camera, QR scanner, NFC cards and eSIM plug-ins
        flutterEngine.getPlugins().add(new unnamed.CameraKitPlugin());
        flutterEngine.getPlugins().add(new unnamed.EsimPlugin());
        flutterEngine.getPlugins().add(new unnamed.NfcReceiverPlugin());
        flutterEngine.getPlugins().add(new unnamed.QrScannerPlugin());
        flutterEngine.getPlugins().add(new unnamed.throwDndException());
    }
}
