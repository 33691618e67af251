/*
 * Decodes bitmaps from Android resources, selected either by a non-zero resource id on the request
 * or by an android.resource URI. ResourceHelper resolves the Resources and the id. Decoding then
 * runs twice when bounds-only options are returned: first for the bounds, then for the pixels.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;

final class ResourceRequestHandler extends RequestHandler {
   private final Context context;

   ResourceRequestHandler(Context context) {
      this.context = context;
   }

   @Override
   public final boolean canHandleRequest(RequestData request) {
      // A non-zero resourceId short-circuits the check, so the URI scheme is not read in that
      // case.
      return request.resourceId != 0 ? true : "android.resource".equals(request.uri.getScheme());
   }

   @Override
   public final RequestHandler.Result load(RequestData request, int flags) throws IOException {
      Resources resources = ResourceHelper.getResources(this.context, request);
      int resourceId = ResourceHelper.getResourceId(resources, request);
      Bitmap bitmap = decodeResource(resources, resourceId, request);
      CameraCaptureSessionCompatStateCallbackExecutorWrapper.LoadSource loadedFrom = CameraCaptureSessionCompatStateCallbackExecutorWrapper.LoadSource.DISK;
      return new RequestHandler.Result(bitmap, loadedFrom);
   }

   private static Bitmap decodeResource(Resources resources, int resourceId, RequestData request) {
      BitmapFactory.Options options = createBitmapOptions(request);
      // Bounds-only pass: with inJustDecodeBounds set, decodeResource fills outWidth and outHeight
      // without allocating pixels, and calculateInSampleSize works from those values and the
      // request's target.
      if(options != null && options.inJustDecodeBounds) {
         BitmapFactory.decodeResource(resources, resourceId, options);
         RequestHandler.calculateInSampleSize(request.target, request.targetId, options.outWidth, options.outHeight, options, request);
      }

      Bitmap bitmap = BitmapFactory.decodeResource(resources, resourceId, options);
      return bitmap;
   }
}
