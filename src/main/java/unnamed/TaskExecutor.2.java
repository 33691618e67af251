/*
 * Lazily created singleton that runs Runnables on a thread pool sized from the processor count. It
 * also tracks submitted futures in an insertion-ordered map with at most CORE_POOL_SIZE − 1
 * entries. Each execute creates the pool on first use and prunes finished futures. It then either
 * submits the task under a key, cancelling a replaced or oldest future, or hands it straight to
 * the pool.
 */
package unnamed;

import android.text.TextUtils;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskExecutor {
   private static final int CORE_POOL_SIZE;
   private static final int MAX_POOL_SIZE;
   private static TaskExecutor instance;
   private LinkedHashMap<String, Future> tasks;
   private ExecutorService executor;

   static {
      int processors = Runtime.getRuntime().availableProcessors();
      // With 4 processors, the core size is 5 and the maximum size is 9.
      CORE_POOL_SIZE = processors + 1;
      MAX_POOL_SIZE = (processors << 1) + 1;
   }

   public static TaskExecutor getInstance() {
      if(instance == null) {
         synchronized(TaskExecutor.class) {
            if(instance == null) {
               instance = new TaskExecutor();
            }
         }
      }

      return instance;
   }

   public TaskExecutor() {
      this.executor = null;
      // The initial map capacity matches the cap that execute checks.
      this.tasks = new LinkedHashMap(CORE_POOL_SIZE - 1);
   }

   public final void execute(Runnable runnable) {
      if(this.executor == null) {
         int poolSize = CORE_POOL_SIZE;
         // The queue holds as many tasks as there are core threads: with 4 processors, 5 tasks
         // run, 5 wait, up to 4 extra threads start, and the fifteenth concurrent task is rejected
         // with RejectedExecutionException. Idle extra threads end after 500 ms.
         this.executor = new ThreadPoolExecutor(poolSize, MAX_POOL_SIZE, 500L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(poolSize));
      }

      removeFinishedTasks();
      if(!TextUtils.isEmpty((CharSequence)null)) {
         Future future;
         // When the map is at its cap and the key is new, the first key in insertion order is the
         // oldest and is evicted.
         if(this.tasks.size() != 0 && this.tasks.size() == CORE_POOL_SIZE - 1 && !this.tasks.containsKey((Object)null)) {
            // The oldest tracked task gives way to the new one.
            String oldestKey = (String)this.tasks.keySet().toArray()[0];
            future = this.tasks.remove(oldestKey);
            if(future != null) {
               future.cancel(true);
            }

            this.tasks.put(null, this.executor.submit(runnable));
         } else {
            // put returns any previous future for the same key, which is cancelled with
            // interruption so only the latest one under that key stays tracked.
            future = this.tasks.put(null, this.executor.submit(runnable));
            if(future != null) {
               future.cancel(true);
            }
         }
      } else {
         this.executor.execute(runnable);
      }

      ((ThreadPoolExecutor)this.executor).getActiveCount();
   }

   private void removeFinishedTasks() {
      // Returns early when nothing is tracked, so the pool is not queried.
      int count = this.tasks.size();
      if(count == 0) {
         return;
      }

      // The active thread count is used only to size the new map; the filter below keeps
      // unfinished futures in their original order.
      count = ((ThreadPoolExecutor)this.executor).getActiveCount();
      AbstractMap pending = new LinkedHashMap(count);

      for(Map.Entry<String, Future> entry : this.tasks.entrySet()) {
         if(!entry.getValue().isDone()) {
            pending.put(entry.getKey(), entry.getValue());
         }
      }

      this.tasks.clear();
      this.tasks.putAll(pending);
   }
}
