/*
 * Holds a contacts source, a URI and a column projection, and runs the ContentResolver query
 * through that source's resolver each time openCursor is called.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;

public final class ContentResolverQuery implements CursorSupplier {
    private String[] projection;
    private ContactsSource resolver;
    private Uri uri;

    @Override // unnamed.CursorSupplier
    public final Cursor openCursor() {
        // No selection, arguments or sort order are used. Each call returns a new cursor, which
        // the caller must close, or null if the resolver returns null.
        return this.resolver.contentResolver.query(this.uri, this.projection, null, null, null);
    }

    public ContentResolverQuery(ContactsSource source, Uri uri2, String[] strArr) {
        this.resolver = source;
        this.uri = uri2;
        this.projection = strArr;
    }
}
