/*
 * Decodes an image source through a CodeReader. process wraps the source in a binarizer-backed
 * BinaryImage, clears the collected points and runs the reader, returning null on any exception.
 * As a PointCallback, it also appends each reported point to listeners.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class SynchronizedSessionBase implements PointCallback {
   List<DetectedPoint> listeners = new ArrayList<>();
   private CodeReader processor;

   public SynchronizedSessionBase(CodeReader processor) {
      this.processor = processor;
   }

   public final DecodeResult process(AppCompatTextViewInspectionCompanion1 source) {
      return this.runFuture(this.createFuture(source));
   }

   /**
    * Protected so subclasses can supply a different BinaryImage for the same source.
    */
   protected BinaryImage createFuture(AppCompatTextViewInspectionCompanion1 source) {
      return new BinaryImage(new ImageBinarizer(source));
   }

   private DecodeResult runFuture(BinaryImage image) {
      // Points from an earlier decode are dropped so that listeners holds only this run's points.
      this.listeners.clear();

      DecodeResult result;
      try {
         if(this.processor instanceof AppCompatTextViewSuperCallerApi34) {
            AppCompatTextViewSuperCallerApi34 reader = (AppCompatTextViewSuperCallerApi34)this.processor;
            if(reader.options == null) {
               reader.setOptions(null);
            }

            result = reader.decodeWithOptions(image);
            return result;
         }

         result = this.processor.decode(image);
      } catch (Exception e) {
         DecodeResult none = null;
         return none;
      } finally {
         this.processor.reset();
      }

      return result;
   }

   @Override
   public final void onPointFound(DetectedPoint point) {
      this.listeners.add(point);
   }
}
