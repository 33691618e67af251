/*
 * Opens a SQLite database at schema version 3 with three tables keyed by mini app code and user:
 * authorizations, JS API permission switches, and whitelisted URLs. A fresh database gets all
 * three tables in onCreate. Upgrades add only the tables that the old version lacked, and
 * downgrades drop the tables that the target version lacks.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class MiniAppDatabaseHelper extends SQLiteOpenHelper {

    public MiniAppDatabaseHelper(Context context) {
        // Version 3 must agree with the steps below; raising it needs a matching onUpgrade branch
        // and onCreate change.
        super(context, "MiniAppContaner.db", (SQLiteDatabase.CursorFactory) null, 3);
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onCreate(SQLiteDatabase database) {
        database.execSQL("CREATE TABLE authorization (_id INTEGER PRIMARY KEY,miniAppCode TEXT,user TEXT,permission TEXT,authorize INTEGER)");
        database.execSQL("CREATE TABLE jsapiPermission (_id INTEGER PRIMARY KEY,miniAppCode TEXT,user TEXT,jsapiPermissionName TEXT,jsapiPermissionSwitch INTEGER)");
        database.execSQL("CREATE TABLE whiteInterceptUrl (_id INTEGER PRIMARY KEY,miniAppCode TEXT,user TEXT,whiteUrl TEXT)");
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // The checks are separate ifs, not else-if, so steps add up: upgrading from 1 to 3 adds
        // jsapiPermission (1 < 2) and then whiteInterceptUrl (1 < 3).
        if (oldVersion < 2) {
            database.execSQL("CREATE TABLE jsapiPermission (_id INTEGER PRIMARY KEY,miniAppCode TEXT,user TEXT,jsapiPermissionName TEXT,jsapiPermissionSwitch INTEGER)");
        }
        if (oldVersion < 3) {
            database.execSQL("CREATE TABLE whiteInterceptUrl (_id INTEGER PRIMARY KEY,miniAppCode TEXT,user TEXT,whiteUrl TEXT)");
        }
    }

    // Drops the tables that did not exist yet in the target version.
    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onDowngrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Example: going from 3 to 1 drops whiteInterceptUrl (1 < 3) and then jsapiPermission (1 <
        // 2). IF EXISTS keeps a drop of an absent table from failing.
        if (newVersion < 3) {
            database.execSQL("DROP TABLE IF EXISTS whiteInterceptUrl");
        }
        if (newVersion < 2) {
            database.execSQL("DROP TABLE IF EXISTS jsapiPermission");
        }
    }
}
