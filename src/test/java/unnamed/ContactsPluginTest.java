/*
 * Runs the plug-in that answers fetchContacts against a fake contacts provider under Robolectric,
 * and checks what the Dart side gets back. FakeContacts is registered under the contacts
 * authority, and DartSide invokes fetchContacts over the method channel. The reply's value is
 * compared with the expected list of maps. Without that registration, the same call has to end in
 * an error.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContactsPluginTest {
    /** The phone's contacts: rows of PhoneContacts' projection. */
    public static class FakeContacts extends ContentProvider {
        /**
         * Ignores the URI, selection and sort order, and answers every query with the same three
         * rows. The cursor takes the caller's projection as its columns, and MatrixCursor.addRow
         * rejects a row whose length differs from the column count, so the projection must have
         * exactly six columns.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // Both rows for contact 1 carry the same digits written two ways. The expected reply
            // keeps one phone, in the second row's form and with that row's photo URI.
            cursor.addRow(new Object[] {1L, Phone.CONTENT_ITEM_TYPE, "Ani", Phone.TYPE_MOBILE, "(021) 555-1234", null});
            cursor.addRow(new Object[] {1L, Phone.CONTENT_ITEM_TYPE, "Ani", Phone.TYPE_MOBILE, "0215551234", "content://photo/1"});
            cursor.addRow(new Object[] {2L, Phone.CONTENT_ITEM_TYPE, "Budi", Phone.TYPE_HOME, "555-12", null});
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void fetchContactsGivesEachNameWithItsNumbers() {
        // Registering under the system contacts authority sends the plug-in's resolver queries to
        // FakeContacts.
        Robolectric.setupContentProvider(FakeContacts.class, "com.android.contacts");
        DartSide.Reply reply = new DartSide().call("gopay.contacts/channel", "fetchContacts", null);

        Map<String, Object> phone = new HashMap<>();
        phone.put("label", "mobile");
        phone.put("value", "0215551234");
        Map<String, Object> ani = new HashMap<>();
        ani.put("id", "1");
        ani.put("displayName", "Ani");
        ani.put("phones", Collections.singletonList(phone));
        ani.put("avatar", null);
        ani.put("avatarUrl", "content://photo/1");
        // Budi's only number is shorter than 10 digits, so Budi is left out.
        assertEquals(Collections.singletonList(ani), reply.value);
    }

    @Test
    public void withoutAContactDatabaseTheCallFails() {
        // No provider is registered in this test, so the plug-in is expected to answer with error
        // code 1 and this message.
        DartSide.Reply reply = new DartSide().call("gopay.contacts/channel", "fetchContacts", null);
        assertEquals("1", reply.errorCode);
        assertEquals("Can't open contact database", reply.errorMessage);
    }
}
