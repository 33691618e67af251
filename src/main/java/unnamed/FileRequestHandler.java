/*
 * Loads images for file-scheme URIs. It opens the URI through the ContentResolver of the context
 * inherited from ContentRequestHandler, wraps the stream as a source, and reads the EXIF
 * orientation from the URI's path.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

final class FileRequestHandler extends ContentRequestHandler {
   FileRequestHandler(Context context) {
      super(context);
   }

   @Override
   public final boolean canHandleRequest(RequestData request) {
      return "file".equals(request.uri.getScheme());
   }

   @Override
   public final RequestHandler.Result load(RequestData request, int flags) throws IOException {
      ContentResolver resolver = this.context.getContentResolver();
      // openInputStream throws FileNotFoundException, an IOException, when the file cannot be
      // opened.
      InputStream stream = resolver.openInputStream(request.uri);
      StreamSource source = ImageReaderProxyProvider.valueOf(stream);
      CameraCaptureSessionCompatStateCallbackExecutorWrapper.LoadSource loadedFrom = CameraCaptureSessionCompatStateCallbackExecutorWrapper.LoadSource.DISK;
      Uri uri = request.uri;
      // Orientation defaults to 1 when the tag is absent. ExifInterface opens the file again by
      // path, separately from the stream. The result carries a null bitmap together with the
      // stream source.
      int orientation = (new ExifInterface(uri.getPath())).getAttributeInt("Orientation", 1);
      return new RequestHandler.Result(null, source, loadedFrom, orientation);
   }
}
