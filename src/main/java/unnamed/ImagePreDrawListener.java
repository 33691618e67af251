/*
 * While its view is attached, this listener is registered for pre-draw callbacks on the view's
 * tree observer, and it unregisters on detach. It holds the image view weakly, together with a
 * request and a session.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

final class ImagePreDrawListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
   CameraCaptureSessionCompat session;
   WeakReference<ImageView> imageRef;
   ImageRequest request;

   @Override
   public final void onViewAttachedToWindow(View view) {
      view.getViewTreeObserver().addOnPreDrawListener(this);
   }

   @Override
   public final void onViewDetachedFromWindow(View view) {
      view.getViewTreeObserver().removeOnPreDrawListener(this);
   }

   @Override
   public final boolean onPreDraw() {
      throw null;
   }
}
