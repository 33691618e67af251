/*
 * Runs a shared model handle on an executor. Construction increments the handle's reference count
 * and starts a preload. process runs the model on images at least 32 pixels on each side, and
 * close cancels pending work and submits the release to the handle's task queue. The closed flag
 * and the cancellation token are shared by these steps, so process after close returns a failed
 * task with code 14 instead of touching the model. close is also bound to the lifecycle ON_DESTROY
 * event.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_vision_common.zzlx;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;

import java.io.Closeable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class BaseDetector<DetectionResultT> implements Closeable, LifecycleObserver {
   private static final GmsLogger LOGGER = new GmsLogger("MobileVisionBase", "");
   public static final int RESERVED = 0;
   private final AtomicBoolean closed = new AtomicBoolean(false);
   private final ModelHandle modelHandle;
   private final CancellationTokenSource cancellationTokenSource;
   private final Executor executor;
   private final Task preloadTask;

   public BaseDetector(ModelHandle<DetectionResultT, InputImage> handle, Executor executor) {
      this.modelHandle = handle;
      this.cancellationTokenSource = new CancellationTokenSource();
      this.executor = executor;
      handle.refCount.incrementAndGet();
      // Preload failures are only logged, and the preload shares the detector's cancellation token
      // with later process runs.
      this.preloadTask = handle.runWhenLoaded(executor, PreloadCallable.INSTANCE, this.cancellationTokenSource.getToken()).addOnFailureListener((exc) -> LOGGER.e("MobileVisionBase", "Error preloading model resource", exc));
   }

   @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
   public void close() {
      synchronized(this) {
         AtomicBoolean closed = this.closed;
         // getAndSet makes close idempotent: only the first call cancels and releases, and later
         // calls do nothing.
         if(!closed.getAndSet(true)) {
            this.cancellationTokenSource.cancel();
            ModelHandleBase handle = this.modelHandle;
            Executor executor = this.executor;
            // Throws IllegalStateException if the handle's reference count is zero or less when
            // the detector closes.
            Preconditions.checkState(handle.refCount.get() > 0);
            TaskCompletionSource taskcompletionsource = new TaskCompletionSource();
            // The model is released on its own task queue.
            handle.taskQueue.submit(executor, () -> handle.finishRelease(taskcompletionsource));
            // The release task is not awaited, so close returns before the release finishes.
            taskcompletionsource.getTask();
         }
      }
   }

   public final Task<DetectionResultT> process(InputImage image) {
      synchronized(this) {
         Preconditions.checkNotNull(image, "InputImage can not be null");
         Task task;
         if(this.closed.get()) {
            task = Tasks.forException(new MlKitException("This detector is already closed!", 14));
            return task;
         }

         // Both sides must be at least 32; for example a 32×31 image fails with code 3 and the
         // model never runs.
         if(image.width >= 32 && image.height >= 32) {
            // Model runs go through runWhenLoaded with the same executor and token as the preload.
            return this.modelHandle.runWhenLoaded(this.executor, () -> {
               zzlx scope = zzlx.zze("");
               scope.zzb();
               Object result;
               // The scope is closed whether or not the model run fails.
               try {
                  result = this.modelHandle.run(image);
               } catch (Throwable e) {
                  try {
                     scope.close();
                  } catch (Throwable suppressed) {
                     e.addSuppressed(suppressed);
                  }
                  throw e;
               }
               scope.close();
               return result;
            }, this.cancellationTokenSource.getToken());
         } else {
            task = Tasks.forException(new MlKitException("InputImage width and height should be at least 32!", 3));
            return task;
         }
      }
   }
}
