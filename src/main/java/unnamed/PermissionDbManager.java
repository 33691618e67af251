/*
 * Reads a user's mini-app permission data from three tables of the SQLite database opened by
 * PermissionDbHelper. These hold per-JSAPI switches, per-permission authorization rows and a
 * stored JSON list of white-listed URLs. One lazily created instance shares one helper, and it
 * keeps the Context passed on the first getInstance call. Each query returns null, or false in
 * hasAuthorization, when a required key is empty.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PermissionDbManager {

    /**
     * Volatile for double-checked locking, so readers outside the lock see a fully constructed
     * instance.
     */
    private static volatile PermissionDbManager instance;
    public final PermissionDbHelper dbHelper;

    private PermissionDbManager(Context context) {
        this.dbHelper = new PermissionDbHelper(context);
    }

    /**
     * Later calls ignore their context argument.
     */
    public static PermissionDbManager getInstance(Context context) {
        if (instance == null) {
            synchronized (PermissionDbManager.class) {
                if (instance == null) {
                    instance = new PermissionDbManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Maps each jsapiPermissionName to whether its switch column equals 1. For example, rows
     * (camera,1) and (location,0) give {"camera":true,"location":false}. For duplicate names the
     * last row wins, and no rows give an empty object.
     */
    public final JSONObject getJsapiPermissions(String uid, String appId) {
        if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(appId)) {
            SQLiteDatabase db = this.dbHelper.getReadableDatabase();
            String[] projection = { "jsapiPermissionSwitch" };
            String selection = "miniAppCode = ? AND user = ?";
            String[] selectionArgs = { appId, uid };
            // A null column list returns every column, and the loop needs both the name and the
            // switch column.
            Cursor cursor = db.query("jsapiPermission", null,
                    selection, selectionArgs, null, null, null);
            JSONObject jsonObject = new JSONObject();
            if (cursor != null) {
                try {
                    while (cursor.moveToNext()) {
                        String jsapiPermissionName = cursor.getString(cursor.getColumnIndexOrThrow("jsapiPermissionName"));
                        int pmt = cursor.getInt(cursor.getColumnIndexOrThrow("jsapiPermissionSwitch"));
                        jsonObject.put(jsapiPermissionName, pmt == 1);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                cursor.close();
            }
            return jsonObject;
        }
        return null;
    }

    /**
     * Returns true as soon as any matching row has authorize equal to 0; no rows, or only non-zero
     * values, give false.
     */
    public final boolean hasAuthorization(String enablePermission,
                                     String uid,
                                     String appId)
    {
        if (!TextUtils.isEmpty(enablePermission) && !TextUtils.isEmpty(uid)) {
            if (!TextUtils.isEmpty(appId)) {
                boolean authorize = false;
                SQLiteDatabase db = this.dbHelper.getReadableDatabase();
                String mSelection = "permission = ? AND miniAppCode = ? AND user = ?";
                String[] mSelectionArgs = { enablePermission, appId, uid };
                String[] mProjection = { "authorize" };
                Cursor cursor = db.query("authorization", mProjection,
                        mSelection, mSelectionArgs, null, null, null);
                if (cursor == null) return authorize;
                // Throws IllegalArgumentException if the result lacks an authorize column.
                int columnAuthorize = cursor.getColumnIndexOrThrow("authorize");
                while (cursor.moveToNext()) {
                    int authorizeValue = cursor.getInt(columnAuthorize);
                    if (authorizeValue == 0) {
                        authorize = true;
                        break;
                    }
                }

                cursor.close();
                return authorize;
            }
            return false;
        }
        return false;
    }

    /**
     * Reads only the first matching row, whose whiteUrl text must parse as a JSON array; no rows
     * or a parse failure give null.
     */
    public final JSONArray getWhiteUrls(String appId) {
        if (TextUtils.isEmpty(appId)) {
            return null;
        } else {
            SQLiteDatabase db = this.dbHelper.getReadableDatabase();
            String[] projection = { "whiteUrl" };
            String selection = "miniAppCode = ?";
            String[] selectionArgs = { appId };
            Cursor cursor = db.query("whiteInterceptUrl", projection, selection, selectionArgs, null, null, null);
            JSONArray whiteUrls = null;
            if (cursor != null && cursor.moveToFirst()) {
                String whiteUrlsJson = cursor.getString(cursor.getColumnIndex("whiteUrl"));
                try {
                    whiteUrls = new JSONArray(whiteUrlsJson);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                cursor.close();
            }
            return whiteUrls;
        }
    }
}
