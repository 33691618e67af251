/*
 * Runs a stored selection against the contacts data table when a cursor is requested, using the
 * loader's content resolver and projection and no sort order.
 */
package unnamed;

import android.database.Cursor;
import android.provider.ContactsContract;

import java.util.ArrayList;

public final class ContactsCursorQuery implements CursorSource {
    private ContactsLoader source;
    private String selection;
    private ArrayList selectionArgs;

    @Override
    public final Cursor openCursor() {
        ContactsLoader loader = this.source;
        String selection = this.selection;
        ArrayList args = this.selectionArgs;
        // Every element of args must be a String, or toArray throws ArrayStoreException.
        return loader.resolver.query(ContactsContract.Data.CONTENT_URI, ContactsLoader.PROJECTION, selection, (String[]) args.toArray(new String[args.size()]), null);
    }

    public ContactsCursorQuery(ContactsLoader source, String selection, ArrayList selectionArgs) {
        this.source = source;
        this.selection = selection;
        this.selectionArgs = selectionArgs;
    }
}
