/*
 * Turns a Uri into a local file path string. Below API 29, document Uris from the external
 * storage, downloads and media providers are resolved by parsing their document ids and reading
 * the _data column. On API 29 and up, every Uri is copied into the app's external cache.
 * Otherwise, content Uris are copied with a buffer, Google Photos Uris give their last path
 * segment and file Uris give their own path.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.FileUtils;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class FilePathUtils {

    /**
     * Get a file path from a Uri. This will get the the path for Storage Access
     * Framework Documents, as well as the raw "_data" filed for the MediaStore and
     * other file-based ContentProviders.<br>
     * <br>
     * Callers should check whether the path is local before assuming it
     * represents a local file.
     *
     * @param context The context.
     * @param uri     The URI to query.
     */
    public static String getPath(Context context, Uri uri) {
        String path = null;
        // A null context or uri returns null at once.
        if (context == null || uri == null) {
            return path;
        }
        if ((Build.VERSION.SDK_INT < 29) && (DocumentsContract.isDocumentUri(context, uri))) {
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(":");
                // Example: id "primary:DCIM/a.jpg" gives type "primary" and the path external
                // storage root plus "/DCIM/a.jpg"; other volume types fall through to the scheme
                // handling further down.
                final String type = split[0];

                if ("primary".equalsIgnoreCase(type)) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                String id = DocumentsContract.getDocumentId(uri);
                if (id != null && id.startsWith("raw:")) {
                    // A "raw:" id already holds the path, e.g. "raw:/sdcard/Download/a.pdf" gives
                    // "/sdcard/Download/a.pdf".
                    path = id.replaceFirst("raw:", "");
                    return path;
                }
                if (id != null && id.startsWith("msf:")) {
                    // Stripping "msf:" leaves the numeric id that the download Uris below expect.
                    id = id.replaceFirst("msf:", "");
                }
                String[] contentUriPrefixesToTry = new String[]{
                        "content://downloads/public_downloads",
                        "content://downloads/my_downloads"
                };
                // Each prefix is tried in order with the numeric id appended; the first non-empty
                // _data value wins, and query failures are swallowed so the next prefix still gets
                // its turn.
                for (String contentUriPrefix : contentUriPrefixesToTry) {
                    final Uri contentUri = ContentUris.withAppendedId(Uri.parse(contentUriPrefix), Long.valueOf(id));
                    try {
                        String pathd = getDataColumn(context, contentUri, null, null);
                        if (!TextUtils.isEmpty(pathd)) {
                            return pathd;
                        }
                    } catch (Exception e) {
                    }
                }
                // 这里可能是拿不到路径的，此时就直接获取文件的名字
                if (context.getContentResolver().getType(uri) != null || context == null) {
                    Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
                    if (cursor != null) {
                        int nameColumnId = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                        cursor.moveToFirst();
                        path = cursor.getString(nameColumnId);
                        cursor.close();
                    }
                }
                // When no _data path was found, path holds the display name here, and it is placed
                // under the Download folder of external storage unless it already contains that
                // folder path.
                String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
                if (!TextUtils.isEmpty(path) && !path.toLowerCase().contains(rootPath + "/Download/".toLowerCase())) {
                    path = rootPath + "/Download/" + path;
                }
                return path;
            } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(":");
                final String type = split[0];
                final String selection = "_id=?";
                // Example: id "image:42" queries the images table for _id 42; the type picks the
                // images, video or audio table.
                final String[] selectionArgs = new String[]{split[1]};
                Uri selectedUri = null;
                if ("image".equals(type)) {
                    selectedUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    selectedUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    selectedUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                return getDataColumn(context, selectedUri, selection, selectionArgs);
            }
        }

        if (Build.VERSION.SDK_INT >= 29) {
            // From API 29 the content is always copied into the cache and the copy's path is
            // returned.
            path = copyContentUsingFileUtils(context, uri);
            return path;
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            if ("com.google.android.apps.photos.content".equals(uri.getAuthority())) {
                // For this authority the last path segment itself is returned as the path.
                path = uri.getLastPathSegment();
                return path;
            }
            path = copyContentUsingBuffer(context, uri);
            return path;
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            path = uri.getPath();
            return path;
        }
        // A Uri with any other scheme ends here with null.
        return path;
    }

    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        // Reads the _data column of the first matching row, or returns null when the query yields
        // no row; the cursor is closed in finally even when getColumnIndexOrThrow throws for a
        // missing column.
        final String column = "_data";
        final String[] projection = {column};
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                final int index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(index);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * 通过文件拷贝的方法获取文件路径
     */
    private static String copyContentUsingFileUtils(Context context, Uri uri) {
        // A file Uri returns its own path; a content Uri is copied into the external cache dir,
        // and the copy's path is returned; any other scheme, or a failed copy, gives an empty
        // string.
        File uriFile = null;
        if (uri.getScheme().equals(ContentResolver.SCHEME_FILE)) {
            uriFile = new File(uri.getPath());
        } else if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            ContentResolver resolver = context.getContentResolver();
            Cursor cursor = resolver.query(uri, null, null, null, null);
            if (cursor.moveToFirst()) {
                String fileName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                try {
                    InputStream inputStream = resolver.openInputStream(uri);
                    // The name is a number from 1000 to 2000 followed by the last path part of the
                    // display name; e.g. Math.random() of 0.4567 gives 1457 and "1457photo.jpg". A
                    // null display name becomes "null".
                    File copyFile = new File(context.getExternalCacheDir().getAbsolutePath(),
                            Math.round((Math.random() + 1) * 1000) + new File(String.valueOf(fileName)).getName());
                    FileOutputStream outputStream = new FileOutputStream(copyFile);
                    // FileUtils.copy exists only from API 29, which matches the version check in
                    // getPath.
                    FileUtils.copy(inputStream, outputStream);
                    // 拷贝完成后才返回该文件，关闭流失败不影响结果
                    uriFile = copyFile;
                    outputStream.close();
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return uriFile == null ? "" : uriFile.getAbsolutePath();
    }

    /**
     * 通过缓冲拷贝的方法获取文件路径
     */
    private static String copyContentUsingBuffer(Context context, Uri uri) {

        // Works like copyContentUsingFileUtils but copies with its own read/write loop instead of
        // FileUtils.copy.
        File uriFile = null;
        if (uri.getScheme().equals(ContentResolver.SCHEME_FILE)) {
            uriFile = new File(uri.getPath());
        } else if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            ContentResolver resolver = context.getContentResolver();
            Cursor cursor = resolver.query(uri, null, null, null, null);
            if (cursor.moveToFirst()) {
                String fileName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                try {
                    InputStream inputStream = resolver.openInputStream(uri);
                    File copyFile = new File(context.getExternalCacheDir().getAbsolutePath(),
                            Math.round((Math.random() + 1) * 1000) + new File(String.valueOf(fileName)).getName());
                    FileOutputStream outputStream = new FileOutputStream(copyFile);
                    final int bufferSize = 1024 * 1024;
                    int available = inputStream.available();
                    // available() 可能为 0，此时用完整缓冲区，避免空缓冲区导致读取死循环
                    byte[] buffers = new byte[available > 0 ? Math.min(available, bufferSize) : bufferSize];
                    int len;
                    // read returns -1 only at the end of the stream, and each pass writes exactly
                    // the len bytes it read.
                    while ((len = inputStream.read(buffers)) != -1) {
                        outputStream.write(buffers, 0, len);
                    }
                    // 拷贝完成后才返回该文件，关闭流失败不影响结果
                    uriFile = copyFile;
                    outputStream.close();
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return uriFile == null ? "" : uriFile.getAbsolutePath();
    }
}
