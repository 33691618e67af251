/*
 * A Kotlin Function1 run when token registration succeeds. It ignores its argument, logs,
 * schedules a TokenSuccessReporter on the bridge's handler, then calls onSuccess and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TokenSuccessCallback implements Function1 {
   private String token;
   private PushTokenBridge listener;
   private Function0 onSuccess;

   public final Object invoke(Object result) {
      String token = this.token;
      PushTokenBridge bridge = this.listener;
      Function0 onSuccess = this.onSuccess;
      AppLogger.log("Success while registering FCM token");
      // post only enqueues the reporter on the handler's looper, so onSuccess is called without
      // waiting for it to run.
      bridge.handler.post((java.lang.Runnable)(new TokenSuccessReporter(bridge, token)));
      onSuccess.invoke();
      return Unit.INSTANCE;
   }

   public TokenSuccessCallback(String token, PushTokenBridge listener, Function0 onSuccess) {
      this.token = token;
      this.listener = listener;
      this.onSuccess = onSuccess;
   }
}
