package unnamed

import io.flutter.plugin.common.MethodChannel

/**
 * Turns load progress into manager events. On failure it also unregisters the channel, so that
 * channel receives no further events.
 */
internal class MiniAppCallback(private var channel: MethodChannel?) : MiniAppLoadCallback {
  public override fun onDownloading() {
    MiniAppManager.notify(MiniAppManager.instance, WindvaneChannel.Key.MINI_APP_DOWNLOADING.code)
  }
  public override fun onLoaded() {
    MiniAppManager.notify(MiniAppManager.instance, WindvaneChannel.Key.MINI_APP_LOADED.code)
  }
  /**
   * errorCode is not forwarded; every failure is reported as the same download-fail event.
   */
  public override fun onFailed(errorCode: Int) {
    MiniAppManager.notify(MiniAppManager.instance, WindvaneChannel.Key.MINI_APP_DOWNLOAD_FAIL.code)
    channel?.run {
      MiniAppManager.instance.unregister(this)
    }
  }
}
