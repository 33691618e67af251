/*
 * Collects image-loading statistics on a dedicated background HandlerThread. Callers post coded
 * messages to handler, and StatsHandler applies them one at a time on that thread, updating
 * counters, totals and running averages. The constructor starts the thread before creating the
 * handler, because the handler needs the thread's looper.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

final class StatsCollector {
   long totalBitmapSize;
   final CameraCaptureSessionCompatCaptureCallbackExecutorWrapper cache;
   long averageOriginalBitmapSize;
   final Handler handler;
   int originalBitmapCount;
   long averageDownloadSize;
   long cacheHits;
   long totalDownloadSize;
   private HandlerThread statsThread;
   int bitmapCount;
   long totalOriginalBitmapSize;
   int downloadCount;
   long averageBitmapSize;
   long cacheMisses;

   StatsCollector(CameraCaptureSessionCompatCaptureCallbackExecutorWrapper cache) {
      this.cache = cache;
      this.statsThread = new HandlerThread("Picasso-Stats", 10);
      this.statsThread.start();
      ResourceHelper.checkLooper(this.statsThread.getLooper());
      this.handler = new StatsCollector.StatsHandler(this.statsThread.getLooper(), this);
   }

   static final class StatsHandler extends Handler {
      private final StatsCollector collector;

      StatsHandler(Looper looper, StatsCollector collector) {
         super(looper);
         this.collector = collector;
      }

      @Override
      public final void handleMessage(final Message msg) {
         // Message codes: 0 is a cache hit, 1 a cache miss, 2 a download with its size in arg1, 3
         // a bitmap with its size in arg1, and 4 an original bitmap with its size as a Long in
         // obj.
         switch(msg.what) {
         case 0:
            ++this.collector.cacheHits;
            break;
         case 1:
            ++this.collector.cacheMisses;
            break;
         case 2:
            StatsCollector collector = this.collector;
            int downloadSize = msg.arg1;
            ++collector.downloadCount;
            collector.totalDownloadSize += (long)downloadSize;
            collector = this.collector;
            // Integer division of the running total by the count. The count is incremented first,
            // so the divisor is at least 1. For example, downloads of 100 and 151 give a total of
            // 251 and an average of 125.
            collector.averageDownloadSize = collector.totalDownloadSize / (long)collector.downloadCount;
            break;
         case 3:
            collector = this.collector;
            // arg1 is an int and is widened to long before it is added; case 4 carries its size as
            // a Long in obj instead.
            long size = (long)msg.arg1;
            ++collector.bitmapCount;
            collector.totalBitmapSize += size;
            collector = this.collector;
            collector.averageBitmapSize = collector.totalBitmapSize / (long)collector.bitmapCount;
            break;
         case 4:
            collector = this.collector;
            size = ((Long)msg.obj).longValue();
            ++collector.originalBitmapCount;
            collector.totalOriginalBitmapSize += size;
            collector = this.collector;
            collector.averageOriginalBitmapSize = collector.totalOriginalBitmapSize / (long)collector.originalBitmapCount;
            break;
         default:
            // An unknown code is reported by posting a runnable that throws AssertionError to
            // HANDLER. The failure therefore surfaces on that handler's thread rather than on the
            // stats thread.
            Handler self = this;
            CameraCaptureSessionCompatStateCallbackExecutorWrapper.HANDLER.post(new Runnable() {
               @Override
               public final void run() {
                  StringBuilder builder = new StringBuilder("Unhandled stats message.");
                  builder.append(msg.what);
                  throw new AssertionError(builder.toString());
               }
            });
         }

      }
   }
}
