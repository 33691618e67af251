/*
 * Adapts the Paho MqttPingSender interface to a bypassOnContentChanged delegate. init, start, stop
 * and schedule are forwarded one to one to valueOf, ICustomTabsCallbackStub, values and asBinder.
 */
package unnamed;

import org.eclipse.paho.client.mqttv3.ILogger;
import org.eclipse.paho.client.mqttv3.MqttPingSender;
import org.eclipse.paho.client.mqttv3.internal.ClientComms;

public final class MqttPingSenderAdapter implements MqttPingSender {
   private bypassOnContentChanged delegate;

   public MqttPingSenderAdapter(bypassOnContentChanged delegate) {
      this.delegate = delegate;
   }

   public final void init(ClientComms comms, ILogger logger) {
      this.delegate.valueOf(comms, logger);
   }

   public final void start() {
      this.delegate.ICustomTabsCallbackStub();
   }

   public final void stop() {
      this.delegate.values();
   }

   /**
    * The delay is passed on unchanged, in milliseconds.
    */
   public final void schedule(long delayInMilliseconds) {
      this.delegate.asBinder(delayInMilliseconds);
   }
}
