/*
 * Answers CameraX preview surface requests. It sizes a Flutter SurfaceProducer to the requested
 * resolution and reports that size to the session's resolution channel when the channel is open.
 * It then sets the preview's target rotation and provides the producer's surface, with results
 * reported on the main executor.
 */
package unnamed;

import android.util.Size;

import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;
import androidx.core.content.ContextCompat;

import io.flutter.view.TextureRegistry;

import java.util.concurrent.Executor;

public final class TextureSurfaceProvider implements Preview.SurfaceProvider {
   private TextureRegistry.SurfaceProducer surfaceProducer;
   private CameraSession session;
   private Preview preview;
   private int rotation;

   public final void onSurfaceRequested(SurfaceRequest request) {
      TextureRegistry.SurfaceProducer producer = this.surfaceProducer;
      CameraSession session = this.session;
      Preview preview = this.preview;
      int rotation = this.rotation;
      Size resolution = request.getResolution();
      producer.setSize(resolution.getWidth(), resolution.getHeight());
      // A null or closed channel is skipped, so the size is dropped rather than offered to a
      // closed channel.
      if(session.resolutionChannel != null) {
         ValueChannel<Size> channel = session.resolutionChannel;
         if(channel.isClosed()) {
            channel = null;
         }

         if(channel != null) {
            // A new Size object is offered instead of the request's own instance.
            channel.offer(new Size(resolution.getWidth(), resolution.getHeight()));
         }
      }

      preview.setTargetRotation(rotation);
      Executor mainExecutor = ContextCompat.getMainExecutor(session.context);
      request.provideSurface(producer.getSurface(), mainExecutor, new SurfaceResultListener());
   }

   public TextureSurfaceProvider(TextureRegistry.SurfaceProducer producer, CameraSession session, Preview preview, int rotation) {
      this.surfaceProducer = producer;
      this.session = session;
      this.preview = preview;
      this.rotation = rotation;
   }
}
