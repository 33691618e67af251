/*
 * Reports mini-app load progress to syncState as the downloading, loaded or download-failed key
 * code, and on failure also passes the held method channel, if any, to
 * syncState.instance.asInterface.
 */
package unnamed

import io.flutter.plugin.common.MethodChannel

internal class MiniAppCallback(private var channel: MethodChannel?) : LaunchMiniAppAction.LoadCallback {
  public override fun onDownloading() {
    syncState.asInterface(syncState.instance, WindvaneChannel.Key.MINI_APP_DOWNLOADING.code)
  }
  public override fun onLoaded() {
    syncState.asInterface(syncState.instance, WindvaneChannel.Key.MINI_APP_LOADED.code)
  }
  public override fun onFailed(errorCode: Int) {
    syncState.asInterface(syncState.instance, WindvaneChannel.Key.MINI_APP_DOWNLOAD_FAIL.code)
    channel?.run {
      syncState.instance.asInterface(this)
    }
  }
}
