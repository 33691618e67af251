/*
 * Opens a Cursor over one fixed Uri through the content resolver of the Lookup's outer repository.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;

public final class UriCursorProvider implements CursorSource {
    private ContentRepository.Lookup source;
    private Uri uri;

    @Override
    public final Cursor openCursor() {
        // Null projection, selection, arguments and sort order ask for all columns of all rows, in
        // default order.
        return source.this$0.contentResolver.query(uri, null, null, null, null);
    }

    public UriCursorProvider(ContentRepository.Lookup source, Uri uri) {
        this.source = source;
        this.uri = uri;
    }
}
