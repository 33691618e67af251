/*
 * Opens a method channel when the plugin joins a Flutter engine. Its calls go to a
 * getRedmiNote9ProExcludedSizes handler built from the application's package manager and window
 * manager. Detaching removes that handler.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.WindowManager;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

/** DevicePlugin */
public final class DeviceInfoPlugin implements FlutterPlugin {

  /**
   * DevicePlugin.
   */
  public DeviceInfoPlugin() {

  }

  /** 渠道. */
  private MethodChannel channel;

  @Override
  public void onAttachedToEngine(FlutterPluginBinding flutterPluginBinding) {
    BinaryMessenger binaryMessenger = flutterPluginBinding.getBinaryMessenger();
    Context context = flutterPluginBinding.getApplicationContext();
    // The channel name must equal the one the Dart side uses, or its calls never arrive here.
    channel = new MethodChannel(binaryMessenger, "dev.fluttercommunity.plus/device_info");
    final PackageManager pkgManager = context.getPackageManager();
    final WindowManager windowManager =
        (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    getRedmiNote9ProExcludedSizes handler =
        new getRedmiNote9ProExcludedSizes(pkgManager, windowManager);
    channel.setMethodCallHandler(handler);
  }

  @Override
  public void onDetachedFromEngine(FlutterPluginBinding binding) {
    // Relies on onAttachedToEngine having set channel first.
    channel.setMethodCallHandler(null);
  }
}
