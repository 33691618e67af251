/*
 * Keeps the sink of the current EventChannel listener in a public field, set on listen and cleared
 * to null on cancel, so a sender must check for null.
 */
package unnamed;

import io.flutter.plugin.common.EventChannel;

public class EventSinkHolder implements EventChannel.StreamHandler {
  public EventChannel.EventSink eventSink;

  @Override
  public void onListen(final Object arguments, final EventChannel.EventSink events) {
    this.eventSink = events;
  }

  @Override
  public void onCancel(final Object arguments) {
    this.eventSink = null;
  }
}
