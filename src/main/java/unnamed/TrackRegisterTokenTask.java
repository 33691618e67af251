package unnamed;

import java.util.Collections;

import kotlin.Pair;

/**
 * Reports a token registration to the Flutter side through the plugin's method channel.
 */
public final class TrackRegisterTokenTask implements Runnable {

  private PushTokenPlugin holder;
  private String token;

  /**
   * RegisterTokenFunction posts this to the plugin's handler after registerToken is called.
   */
  @Override
  public void run() {
    PushTokenPlugin plugin = this.holder;
    String s = this.token;
    Pair pair = new Pair("token", s);
    // The argument is a one-entry map {"token": s}. The Pair only supplies the key and the value.
    plugin.channel.invokeMethod("trackRegisterTokenInvoked", Collections.singletonMap(pair.getFirst(), pair.getSecond()));
    return;
  }

  public TrackRegisterTokenTask( PushTokenPlugin plugin, String s ) {
    this.holder = plugin;
    this.token = s;
    return;
  }
}
