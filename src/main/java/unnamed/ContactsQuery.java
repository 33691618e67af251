/*
 * Builds a cursor over the contacts data table from a stored selection clause and its arguments,
 * querying through the holder's resolver with its fixed projection and no sort order.
 */
package unnamed;

import android.database.Cursor;
import android.provider.ContactsContract;

import java.util.ArrayList;

public final class ContactsQuery implements CursorSource {
    private ResolverHolder holder;
    private String selection;
    private ArrayList selectionArgs;

    public ContactsQuery(ResolverHolder resolverHolder, String selection, ArrayList selectionArgs) {
        this.holder = resolverHolder;
        this.selection = selection;
        this.selectionArgs = selectionArgs;
    }

    @Override
    public final Cursor cursor() {
        ResolverHolder holder = this.holder;
        String selection = this.selection;
        ArrayList selectionArgs = this.selectionArgs;
        // The resolver takes arguments as an array, so the list is copied into one; an element
        // that is not a String would throw ArrayStoreException here.
        return holder.resolver.query(ContactsContract.Data.CONTENT_URI, ResolverHolder.PROJECTION, selection, (String[]) selectionArgs.toArray(new String[selectionArgs.size()]), null);
    }
}
