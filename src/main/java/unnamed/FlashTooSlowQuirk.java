/*
 * Looks up the rows of Android's contacts data table that belong to one contact id, running the
 * query through the object reached via the given source, and hands the resulting cursor to the
 * caller.
 */
package unnamed;

import android.database.Cursor;
import android.provider.ContactsContract;

public final class FlashTooSlowQuirk implements isHuaweiPSmart {
    private getSamsungS7ExtraCombinations.values source;
    private String contactId;

    // Queries the data rows that belong to the contact.
    @Override
    public final Cursor valueOf() {
        getSamsungS7ExtraCombinations.values source = this.source;
        // The id goes in as a selection argument matched to the single "?" placeholder, and the
        // null sort order leaves ordering to the provider's default; the returned cursor is not
        // closed here.
        String[] selectionArgs = new String[]{this.contactId};
        return source.outer.asBinder.query(ContactsContract.Data.CONTENT_URI, getSamsungS7ExtraCombinations.valueOf, "contact_id = ?", selectionArgs, null);
    }

    public FlashTooSlowQuirk(getSamsungS7ExtraCombinations.values source, String contactId) {
        this.source = source;
        this.contactId = contactId;
    }
}
