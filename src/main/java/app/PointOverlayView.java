/*
 * Draws detected points inside the parent overlay's frame rectangle, scaling image coordinates to
 * view pixels. Points that arrived since the last draw are drawn at radius 6 and alpha 160, then
 * kept as the previous set. On the next frame that set is drawn at radius 3 and alpha 80, and it
 * is cleared if nothing new came in. Redraws of the frame area repeat every 80 ms while a frame
 * and an image size exist.
 */
package app;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.DetectedPoint;
import unnamed.ImageSize;

public class PointOverlayView extends OverlayView {
   public PointOverlayView(Context context, AttributeSet attributeSet) {
      super(context, attributeSet);
   }

   @Override
   public final void onDraw(Canvas canvas) {
      this.updateFrame();
      Rect rect = this.frameRect;
      if (rect != null) {
         ImageSize imageSize = this.imageSize;
         if (imageSize != null) {
            Paint paint = this.paint;
            Bitmap bitmap = overlayBitmap;
            paint.setColor(defaultColor);
            // These are per-axis scale factors; for example, a 1080-px frame over a 720-px image
            // gives 1.5, so x = 100 is drawn at left + 150.
            float f = (float) rect.width() / (float)imageSize.width;
            float f2 = (float) rect.height() / (float)imageSize.height;
            List currentPoints = this.currentPoints;
            List previousPoints = this.previousPoints;
            int left = rect.left;
            int top = rect.top;
            // The latest points are drawn once, then kept as the fainter previous set
            if (currentPoints.isEmpty()) {
               this.previousPoints = null;
            } else {
               // A fresh list is put in place before drawing, so points added later start a new
               // set while the list being drawn becomes the previous set.
               this.currentPoints = new ArrayList(5);
               this.previousPoints = currentPoints;
               this.paint.setAlpha(160);
               this.paint.setColor(pointColor);
               Iterator iterator = currentPoints.iterator();
               while (iterator.hasNext()) {
                  DetectedPoint point = (DetectedPoint) iterator.next();
                  canvas.drawCircle((float)((int)(point.x * f) + left), (float)((int)(point.y * f2) + top), 6.0f, (Paint)this.paint);
               }
            }
            if (previousPoints != null) {
               this.paint.setAlpha(80);
               this.paint.setColor(pointColor);
               Iterator iterator2 = previousPoints.iterator();
               while (iterator2.hasNext()) {
                  DetectedPoint value = (DetectedPoint) iterator2.next();
                  canvas.drawCircle((float)((int)(value.x * f) + left), (float)((int)(value.y * f2) + top), 3.0f, this.paint);
               }
            }
            // Only the frame is invalidated, grown by 6 px (the larger circle's radius) on each
            // side so circles centred on its edge are redrawn in full.
            this.postInvalidateDelayed(80L, rect.left - 6, rect.top - 6, rect.right + 6, rect.bottom + 6);
         }
      }
   }
}
