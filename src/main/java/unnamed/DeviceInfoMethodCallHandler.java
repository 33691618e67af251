/*
 * Answers the "check" call by reading the active network's capabilities through the loader's
 * asBinder field and returning what DeviceQuirksLoader.asInterface makes of them; any other method
 * is reported as not implemented.
 */
package unnamed;

import android.net.Network;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

final class DeviceInfoMethodCallHandler implements MethodChannel.MethodCallHandler {

  private final DeviceQuirksLoader loader;

  DeviceInfoMethodCallHandler(DeviceQuirksLoader loader) {
    this.loader = loader;
  }

  @Override
  public void onMethodCall(MethodCall call, MethodChannel.Result result) {
    boolean checkMethod = "check".equals(call.method);
    if (checkMethod) {
      Network activeNetwork = loader.asBinder.getActiveNetwork();
      result.success(DeviceQuirksLoader.asInterface(loader.asBinder.getNetworkCapabilities(activeNetwork)));
    } else {
      result.notImplemented();
    }
  }
}
