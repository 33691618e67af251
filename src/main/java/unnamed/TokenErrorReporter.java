/*
 * A Runnable that reports a failed token registration over the bridge's MethodChannel by calling
 * trackRegisterTokenResult with the token and the error. The constructor captures the bridge,
 * token and error, and run sends them.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

import kotlin.Pair;

public final class TokenErrorReporter implements java.lang.Runnable {
   private String token;
   private PushTokenBridge listener;
   private RegistrationError tag;

   public final void run() {
      PushTokenBridge bridge = this.listener;
      String token = this.token;
      RegistrationError error = this.tag;
      MethodChannel channel = bridge.channel;
      Pair tokenPair = new Pair<>("token", token);
      // Only the error's class name is sent, not its message.
      String errorName = error.getClass().getName();
      channel.invokeMethod("trackRegisterTokenResult", AutoFlashAEModeDisabler.valueOf(tokenPair, new Pair("error", errorName)));
   }

   public TokenErrorReporter(PushTokenBridge listener, String token, RegistrationError tag) {
      this.listener = listener;
      this.token = token;
      this.tag = tag;
   }
}
