/*
 * Loads images from content URIs. canHandle accepts only the "content" scheme, and load opens the
 * URI through the context's ContentResolver, parses it with ImageDataReader and marks the result
 * as coming from disk.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

class ContentUriLoader extends UriLoader {
    final Context context;

    ContentUriLoader(Context context) {
        this.context = context;
    }

    @Override
    public boolean canHandle(UriRequest request) {
        return "content".equals(request.uri.getScheme());
    }

    @Override
    public LoadResult load(UriRequest request, int requestedSize) throws IOException {
        InputStream inputStream = context.getContentResolver().openInputStream(request.uri);
        ImageData imageData = ImageDataReader.read(inputStream);
        return new LoadResult(imageData, DataSource.DISK);
    }
}
