package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Action bound to an ImageView. On success it hands the bitmap to BitmapDisplay.applyBitmap with
 * the owner's context, indicator setting and callback. On error it stops any running animation and
 * shows the error resource or drawable. Both paths do nothing when the target yields null.
 */
final class ImageViewAction extends Action<ImageView> {
   private CameraCaptureSessionCompat placeholder = null;

   ImageViewAction(CameraCaptureSessionCompatStateCallbackExecutorWrapper picasso, ImageView target, RequestData request, int flags, int otherFlags, int resId, Drawable drawable, String key, Object tag, boolean option) {
      super(picasso, target, request, flags, otherFlags, resId, drawable, key, tag, option);
   }

   @Override
   public final void complete(Bitmap bitmap, CameraCaptureSessionCompatStateCallbackExecutorWrapper.LoadSource loadedFrom) {
      // A null bitmap is treated as a programming error rather than a load failure, so it raises
      // AssertionError with this action formatted into the message.
      if(bitmap == null) {
         Object[] args = new Object[]{this};
         throw new AssertionError(String.format("Attempted to complete action with no result!\n%s", args));
      } else {
         ImageView view = this.target.get();
         if(view != null) {
            Context context = this.picasso.context;
            boolean indicatorsEnabled = this.picasso.indicatorsEnabled;
            BitmapDisplay.applyBitmap(view, context, bitmap, loadedFrom, this.callback, indicatorsEnabled);
         }

      }
   }

   @Override
   public final void error() {
      ImageView view = this.target.get();
      if(view != null) {
         Drawable drawable = view.getDrawable();
         if(drawable instanceof Animatable) {
            ((Animatable)drawable).stop();
         }

         // A non-zero resource id takes precedence over errorDrawable; with neither set, the view
         // keeps its current drawable.
         if(this.errorResId != 0) {
            view.setImageResource(this.errorResId);
         } else if(this.errorDrawable != null) {
            view.setImageDrawable(this.errorDrawable);
         }
      }

   }

   @Override
   final void cancel() {
      super.cancel();
   }
}
