/*
 * An EventChannel stream handler that replays the maps queued in pending to the sink when a
 * listener attaches, and drops the sink on cancel.
 */
package unnamed;

import io.flutter.plugin.common.EventChannel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class PendingEventStreamHandler implements EventChannel.StreamHandler {
   List<Map<String, String>> pending = (List)(new ArrayList());
   EventChannel.EventSink eventSink;

   // Flushes events queued before a listener attached.
   public final void onListen(Object arguments, EventChannel.EventSink events) {
      this.eventSink = events;
      Iterator<Map<String, String>> iterator = this.pending.iterator();

      while(iterator.hasNext()) {
         Map<String, String> notification = iterator.next();
         EventChannel.EventSink sink = this.eventSink;
         // If the sink passed in is null, queued maps are skipped but still cleared below.
         if (sink != null) {
            sink.success(notification);
         }
      }

      // Clearing after the loop avoids changing the list while it is being iterated.
      this.pending.clear();
   }

   public final void onCancel(Object arguments) {
      this.eventSink = null;
   }
}
