package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The permissions users granted to mini apps: one row of table authorization per permission,
 * mini app code and user; authorize 0 is the granted state.
 */
public final class toCameraCharacteristicsCompat {
    public final SQLiteOpenHelper values;

    private toCameraCharacteristicsCompat(Context context) {
        values = new SQLiteOpenHelper(context, "miniapp_authorization.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE authorization (permission TEXT, user TEXT, miniAppCode TEXT, authorize INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static toCameraCharacteristicsCompat ICustomTabsCallbackStub(Context context) {
        return new toCameraCharacteristicsCompat(context.getApplicationContext());
    }

    /** Whether the user granted the permission to the mini app. */
    public boolean valueOf(String permission, String user, String miniAppCode) {
        Cursor cursor = values.getReadableDatabase().query("authorization", new String[]{"authorize"},
                "permission = ? AND miniAppCode = ? AND user = ? AND authorize = ?",
                new String[]{permission, miniAppCode, user, "0"}, null, null, null);
        try {
            return cursor.getCount() != 0;
        } finally {
            cursor.close();
        }
    }
}
