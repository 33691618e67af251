/*
 * Stores templates in a SQLite table keyed by code and version, with saving, single lookup and
 * full listing. All three share one writable database that is opened lazily on first use and kept
 * in a field. Errors are swallowed throughout: saving reports failure as false, and lookups fall
 * back to null or to whatever rows were already read.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * DB帮助类
 */
public final class TemplateDatabase extends SQLiteOpenHelper {
    private SQLiteDatabase writableDb;

    public TemplateDatabase(Context context, String appKey) {
        // One database file per app key: appKey "abc" gives "abc_render_template.db", while an
        // empty or null key gives "render_template.db"; the schema version is 1.
        super(context, TextUtils.isEmpty(appKey) ? "render_template.db" : appKey + "_render_template.db", null, 1);
    }

    /**
     * onCreate
     *
     * @param db SQLiteDatabase
     */
    @Override
    public final void onCreate(SQLiteDatabase db) {
        // The composite primary key lets one code hold several versions, while a repeated code and
        // version pair stays a single row.
        db.execSQL("CREATE TABLE IF NOT EXISTS template(code TEXT,version TEXT,engine_name TEXT,engine_version TEXT,content TEXT,PRIMARY KEY(code,version))");
    }

    /**
     * onUpgrade
     *
     * @param db         SQLiteDatabase
     * @param oldVersion 老版本号
     * @param newVersion 新版本号
     */
    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    public final boolean saveAll(List<setMaxItems> ats) {
        // Null or empty input returns false without opening the database.
        if (ats != null && !ats.isEmpty()) {
            SQLiteDatabase db = null;
            try {
                db = writableDb;
                if (null == db) {
                    writableDb = db = getWritableDatabase();
                }
                // Rows are written in one transaction; if any insert throws,
                // setTransactionSuccessful is skipped, endTransaction rolls all of them back and
                // false is returned.
                db.beginTransaction();
                for (int i = 0; i < ats.size(); i++) {
                    setMaxItems at = ats.get(i);
                    ContentValues values = new ContentValues();
                    values.put("code", at.asInterface);
                    values.put("version", at.ICustomTabsCallbackStub);
                    values.put("content", at.valueOf);
                    values.put("engine_name", at.values);
                    values.put("engine_version", at.asBinder);
                    // CONFLICT_REPLACE overwrites an existing row with the same code and version
                    // instead of failing.
                    db.insertWithOnConflict("template", null, values, SQLiteDatabase.CONFLICT_REPLACE);
                }
                db.setTransactionSuccessful();
                return true;
            } catch (Throwable ignored) {
            } finally {
                // db stays null only when getWritableDatabase threw, in which case no transaction
                // was begun.
                if (null != db) {
                    db.endTransaction();
                }
            }
        }
        return false;
    }

    /**
     * 查询模板
     */
    public final setMaxItems find(String code, String version) {
        // An empty or null code or version returns null without touching the database.
        if (TextUtils.isEmpty(code) || TextUtils.isEmpty(version)) {
            return null;
        }
        SQLiteDatabase db;
        Cursor cursor = null;
        try {
            db = writableDb;
            if (null == db) {
                writableDb = db = getWritableDatabase();
            }
            cursor = db.rawQuery("SELECT  * FROM template WHERE code = ? AND version = ?", new String[]{code, version});
            // Only the first row is read; the primary key allows at most one match.
            if (cursor.moveToFirst()) {
                return fromCursor(cursor);
            }
        } catch (Throwable ignored) {
        } finally {
            if (null != cursor) {
                // The cursor is closed on every path, but the database is kept open for later
                // calls.
                cursor.close();
            }
        }
        return null;
    }

    /**
     * 获取所有模板
     */
    public final List<setMaxItems> getAllTemplates() {
        List<setMaxItems> list = new ArrayList<setMaxItems>();
        SQLiteDatabase db;
        Cursor cursor = null;
        try {
            db = writableDb;
            if (null == db) {
                writableDb = db = getWritableDatabase();
            }
            cursor = db.rawQuery("SELECT  * FROM template", null);
            if (cursor.moveToFirst()) {
                do {
                    // If reading stops with an error partway, the rows already added are still
                    // returned.
                    list.add(fromCursor(cursor));
                } while (cursor.moveToNext());
            }
        } catch (Throwable ignored) {
        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }
        return list;
    }

    /**
     * Maps a row's columns onto a new setMaxItems, returning null if reading throws.
     */
    private static setMaxItems fromCursor(Cursor cursor) {
        try {
            setMaxItems at = new setMaxItems();
            int index = 0;
            index = cursor.getColumnIndex("code");
            // getColumnIndex gives -1 for a missing column, so that field keeps its default.
            if (index >= 0) {
                at.asInterface = cursor.getString(index);
            }

            index = cursor.getColumnIndex("version");
            if (index >= 0) {
                at.ICustomTabsCallbackStub = cursor.getString(index);
            }

            index = cursor.getColumnIndex("engine_name");
            if (index >= 0) {
                at.values = cursor.getString(index);
            }

            index = cursor.getColumnIndex("engine_version");
            if (index >= 0) {
                at.asBinder = cursor.getString(index);
            }

            index = cursor.getColumnIndex("content");
            if (index >= 0) {
                at.valueOf = cursor.getString(index);
            }
            return at;
        } catch (Throwable ignored) {
        }
        return null;
    }

}
