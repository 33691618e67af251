package unnamed;

/**
 * Sends the push token to the Flutter side through the plugin's method channel.
 */
public final class SavePushTokenTask implements Runnable {

  private PushTokenPlugin holder;
  private String token;

  /**
   * Passes the token as the bare argument of savePushToken. No null check is made.
   */
  @Override
  public void run() {
    PushTokenPlugin plugin = this.holder;
    String s = this.token;
    plugin.channel.invokeMethod("savePushToken", s);
    return;
  }

  public SavePushTokenTask( PushTokenPlugin plugin, String s ) {
    this.holder = plugin;
    this.token = s;
    return;
  }
}
