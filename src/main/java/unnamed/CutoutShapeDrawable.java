/*
 * Draws the superclass shape, then erases a settable rectangle from it to leave a transparent
 * hole. Drawing happens in an offscreen buffer, either the host View's hardware layer or a saved
 * canvas layer, so the erase affects only this drawable.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

public final class CutoutShapeDrawable extends ShapeDrawableBase {
   private int savedLayer;
   private final Paint paint;
   public final RectF rect;

   public CutoutShapeDrawable(ShapeModel model) {
      super(model != null ? model : new ShapeModel());
      // Flag 1 turns on anti-aliasing, and opaque white (-1) makes DST_OUT remove the shape
      // completely under the rect.
      this.paint = new Paint(1);
      this.paint.setStyle(Paint.Style.FILL_AND_STROKE);
      this.paint.setColor(-1);
      // DST_OUT clears the shape where the rect is drawn
      this.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
      this.rect = new RectF();
   }

   public final void setRect(float left, float top, float right, float bottom) {
      if (left != this.rect.left || top != this.rect.top || right != this.rect.right || bottom != this.rect.bottom) {
         this.rect.set(left, top, right, bottom);
         this.invalidateSelf();
      }

   }

   public final void draw(Canvas canvas) {
      Drawable.Callback callback = this.getCallback();
      View view = (View)(callback instanceof View ? (View)callback : null);
      if (view != null) {
         // DST_OUT needs an offscreen buffer, otherwise the clear reaches pixels beneath the
         // drawable; layer type 2 is the hardware layer.
         if (view.getLayerType() != 2) {
            view.setLayerType(2, (Paint)null);
         }
      } else {
         // Without a host View, a layer the size of the canvas is saved here and restored after
         // the cutout.
         this.savedLayer = canvas.saveLayer(0.0F, 0.0F, (float)canvas.getWidth(), (float)canvas.getHeight(), (Paint)null);
      }

      super.draw(canvas);
      canvas.drawRect(this.rect, this.paint);
      if (!(this.getCallback() instanceof View)) {
         canvas.restoreToCount(this.savedLayer);
      }

   }

   CutoutShapeDrawable() {
      this((ShapeModel)null);
   }
}
