/*
 * Handles named calls from a web page and maps them to native file work: reading and writing small
 * text files in a per-page or shared folder, reporting a file's size, downloading and uploading
 * files, letting the user pick files, and reading file contents by path or content URI. execute
 * matches the method name, checks the JSON params, and then either answers the callback at once or
 * queues the work on a background executor together with the callback. chooseFiles saves the
 * callback in pendingCallback and opens a picker with request code 3001. onActivityResult later
 * reads that field and posts the result on the UI thread handler. getFileSize serves the
 * getFileInfo branch. The static uploadFile helper performs a blocking multipart POST and returns
 * the status code and body.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ComponentActivity extends ApiPlugin {

    /**
     * Holds the same seven names that the execute branches compare against. Any other name makes
     * execute return false.
     */
    static final String[] methodNames = {"read", "write", "getFileInfo", "downloadFile", "uploadFile", "chooseFiles", "getDataByFilePath"};
    /**
     * Set by chooseFiles and getDataByFilePath and read later by onActivityResult, because the
     * picker result arrives outside the execute call. A second chooseFiles call made before the
     * first result arrives replaces it, so only the latest caller is answered.
     */
    private BridgeCallback pendingCallback;

    /**
     * Returns false only for a name it does not handle. For every handled name it returns true,
     * and success or failure is reported through the callback, either synchronously or from a
     * queued task.
     */
    @Override
    public final boolean execute(String methodName, String params, BridgeCallback callback) {

        // Directory used by read and write. It is either the per-page folder or the shared folder,
        // and the file name is appended to it.
        String tempPath;
        if ("read".equals(methodName)) {
            // With empty params these stay empty strings, so the call uses the per-page folder
            // with an empty file name.
            String fileName = "";
            String isShare = "";
            // 读文件
            if (!TextUtils.isEmpty(params)) {
                try {
                    JSONObject json = new JSONObject(params);
                    fileName = json.optString("fileName");
                    // share defaults to "false", so only an explicit "true" in any letter case
                    // selects the shared folder.
                    isShare = json.optString("share", "false");
                    // A name such as "notes/a.txt" is refused here and reported as HY_PARAM_ERR,
                    // so only plain names directly inside the chosen folder are accepted.
                    if (fileName == null || fileName.contains(File.separator)) {
                        throw new Exception();
                    }
                } catch (Exception e) {
                    BridgeResult HYResCodeParamsError = new BridgeResult("HY_PARAM_ERR");
                    callback.error(HYResCodeParamsError.toJsonString());
                    return true;
                }
            }

            // A null base directory is reported as GET_DIR_FAILED before any path is built.
            String baseDir = FileStorage.getInstance().getBaseDir(false);
            if (baseDir == null) {
                // 获取目录失败
                BridgeResult errorResult = new BridgeResult();
                try {
                    errorResult.data.put("error", "GET_DIR_FAILED");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                callback.error(errorResult.toJsonString());
                return true;
            }
            // Non-shared files go in a subfolder named by PluginUtils.digest of the whole string
            // from webView.getUrl(). Two pages with different URLs, even if they differ only in
            // query, get separate folders.
            if (!"true".equalsIgnoreCase(isShare)) {

                String pageHost = webView.getUrl();
                String md5Concat = PluginUtils.digest(pageHost);
                tempPath = baseDir + File.separator + md5Concat;
            } else {
                tempPath = baseDir + File.separator + "wvShareFiles";
            }
            String filePath = tempPath + File.separator + fileName;
            String data = "";
            InputStream in = null;
            try {
                in = new FileInputStream(new File(filePath));
                // The buffer is sized by available() and filled by a single read, then decoded as
                // UTF-8 to match how write stores text.
                int length = in.available();
                byte[] buffer = new byte[length];
                in.read(buffer);
                data = new String(buffer, "UTF-8");
                in.close();
            } catch (FileNotFoundException e) {
                // 文件不存在
                BridgeResult errorResult = new BridgeResult();
                try {
                    errorResult.data.put("error", "FILE_NOT_FOUND");
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
                callback.error(errorResult.toJsonString());
                return true;
            } catch (Exception e) {
                BridgeResult errorResult = new BridgeResult();
                String errString = "READ_FILE_FAILED: " + e.getMessage();
                if (errString != null) {
                    try {
                        errorResult.data.put("error", errString);
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                }
                callback.error(errorResult.toJsonString());
                return true;
            }
            // 读取成功
            BridgeResult successResult = new BridgeResult();
            try {
                successResult.data.put("data", data);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // status 1 marks the result as a success for the page.
            successResult.status = 1;
            callback.success(successResult.toJsonString());
        } else if ("write".equals(methodName)) {
            String mode = "";
            String data = "";
            String fileName = "";
            String isShare = "";
            // 写文件
            if (!TextUtils.isEmpty(params)) {
                try {
                    JSONObject json = new JSONObject(params);
                    // mode defaults to "write", which refuses to touch an existing file.
                    mode = json.optString("mode", "write");
                    data = json.optString("data");
                    fileName = json.optString("fileName");
                    isShare = json.optString("share", "false");
                    // 此处需要对文件名进行过滤，防止异常文件名，比如路径字符串
                    if (mode == null || fileName == null || fileName.contains(File.separator)) {
                        throw new Exception();
                    }
                } catch (Exception e) {
                    // 数据异常
                    BridgeResult errorResult = new BridgeResult();
                    try {
                        errorResult.data.put("error", "PARAMS_ERROR");
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                    callback.error(errorResult.toJsonString());
                    return true;
                }
            }
            String dirPath = FileStorage.getInstance().getBaseDir(false);
            if (dirPath == null) {
                // 获取目录失败
                BridgeResult errorResult = new BridgeResult();
                try {
                    errorResult.data.put("error", "GET_DIR_FAILED");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                callback.error(errorResult.toJsonString());
                return true;
            }
            // Uses the same folder rule as read, so a file written without share can only be read
            // back from a page with the same URL.
            if (!"true".equalsIgnoreCase(isShare)) {
                String pageHost = webView.getUrl();
                String md5Concat = PluginUtils.digest(pageHost);
                tempPath = dirPath + File.separator + md5Concat;
            } else {
                tempPath = dirPath + File.separator + "wvShareFiles";
            }

            // Creates the folder tree on the first write into a new per-page or shared folder.
            File tmpFile = new File(tempPath);
            if (!tmpFile.exists()) {
                tmpFile.mkdirs();
            }

            String filePath = tempPath + File.separator + fileName;
            File f = new File(filePath);
            // A missing file is created empty first. An existing file is refused only in "write"
            // mode. With "append" the file is extended, and with any other mode string it is
            // truncated and replaced, because isAppend is false.
            if (!f.exists()) {
                try {
                    f.createNewFile();
                } catch (IOException e) {
                    // 创建文件失败
                    BridgeResult errorResult = new BridgeResult();
                    try {
                        errorResult.data.put("error", "MAKE_FILE_FAILED");
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                    callback.error(errorResult.toJsonString());
                    return true;
                }
            } else {
                if ("write".equalsIgnoreCase(mode)) {
                    // 文件存在不能覆盖写
                    BridgeResult errorResult = new BridgeResult();
                    try {
                        errorResult.data.put("error", "FILE_EXIST");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    callback.error(errorResult.toJsonString());
                    return true;
                }
            }
            try {
                boolean isAppend = "append".equalsIgnoreCase(mode);
                // 限制文件大小
                final long fileSizeLimit = 5 * 1024 * 1024;    // 5MB
                long calSize = f.length();
                if (isAppend) {
                    calSize += data.length(); // 不精确，进行粗略的大小比较
                } else {
                    // Outside append mode, only the new data counts, because the existing content
                    // is overwritten.
                    calSize = data.length();
                }
                if (calSize > fileSizeLimit) {
                    // 超过文件大小限制
                    BridgeResult errorResult = new BridgeResult();
                    try {
                        errorResult.data.put("error", "FILE_TOO_LARGE");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    callback.error(errorResult.toJsonString());
                    return true;
                }
                // The second argument chooses append or truncate. This matches the size rule
                // computed above.
                OutputStream out = new FileOutputStream(f, isAppend);
                out.write(data.getBytes());
                out.close();
            } catch (Exception ex) {
                // 写文件失败
                BridgeResult errorResult = new BridgeResult();
                String errString = "WRITE_FILE_FAILED: " + ex.getMessage();
                if (errString != null) {
                    try {
                        errorResult.data.put("error", errString);
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                }
                callback.error(errorResult.toJsonString());
                return true;
            }
            // success
            if (BridgeResult.SUCCESS != null) {
                BridgeResult.SUCCESS.status = 1;
                callback.success(BridgeResult.SUCCESS.toJsonString());
            }
        } else if ("getFileInfo".equals(methodName)) {
            // Empty params are answered with the shared PARAM_ERROR result.
            if (TextUtils.isEmpty(params)) {
                BridgeResult successResult = BridgeResult.PARAM_ERROR;
                if (successResult != null) {
                    callback.error(successResult.toJsonString());
                }
                return true;
            }
            String filePath;
            try {
                JSONObject json = new JSONObject(params);
                filePath = json.optString("filePath");
            } catch (JSONException e) {
                BridgeResult errorResult = new BridgeResult();
                String errString = "parse params error: " + e.getMessage();
                if (errString != null) {
                    try {
                        errorResult.data.put("msg", errString);
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                }
                callback.error(errorResult.toJsonString());
                return true;
            }
            if (TextUtils.isEmpty(filePath)) {
                BridgeResult errorResult = new BridgeResult();
                try {
                    errorResult.data.put("msg", "filePath is empty");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                callback.error(errorResult.toJsonString());
                return true;
            }
            Uri uri;
            if (filePath.startsWith("content://")) {
                uri = Uri.parse(filePath);
            } else if (filePath.startsWith("file://")) {
                uri = Uri.parse(filePath);
            } else {
                File file = new File(filePath);
                if (!file.exists()) {
                    BridgeResult errorResult = new BridgeResult();
                    String errString = "file does not exist: " + filePath;
                    if (errString != null) {
                        try {
                            errorResult.data.put("msg", errString);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    callback.error(errorResult.toJsonString());
                    return true;
                }
                uri = Uri.fromFile(file);
            }
            // A negative size means neither the content resolver nor the file fallback could
            // determine it. That case is reported as an error with the original filePath.
            long fileSize = getFileSize(this.context, uri);
            if (fileSize < 0) {
                BridgeResult errorResult = new BridgeResult();
                String errString = "failed to get file size for: " + filePath;
                if (errString != null) {
                    try {
                        errorResult.data.put("msg", errString);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                callback.error(errorResult.toJsonString());
                return true;
            } else {
                BridgeResult successResult = new BridgeResult();
                try {
                    successResult.data.put("fileSize", fileSize);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                successResult.status = 1;
                callback.success(successResult.toJsonString());
                return true;
            }
        } else if ("downloadFile".equals(methodName)) {
            // Downloads are queued. execute returns right after handing the request and the
            // callback to the task on TaskExecutor.
            if (TextUtils.isEmpty(params)) {
                BridgeResult errorResult = new BridgeResult();
                try {
                    errorResult.data.put("msg", "params can not be empty");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                callback.error(errorResult.toJsonString());
                return true;
            }
            try {
                JSONObject json = new JSONObject(params);
                String url = json.optString("url");
                if (TextUtils.isEmpty(url)) {
                    BridgeResult errorResult = new BridgeResult();
                    try {
                        errorResult.data.put("msg", "url is empty");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    callback.error(errorResult.toJsonString());
                    return true;
                }
                String fileName = json.optString("name");
                List<DownloadItem> requestConstraints = new ArrayList<>(1);
                DownloadItem requestItem = new DownloadItem();
                requestItem.url = url;
                if (TextUtils.isEmpty(fileName)) {
                    // Without a name, the file is named by the current millisecond time followed
                    // by a fixed suffix, so names from separate calls rarely collide.
                    fileName = System.currentTimeMillis() + "_windvane";
                }
                requestItem.name = fileName;
                requestConstraints.add(requestItem);

                DownloadConfig downloadParams = new DownloadConfig();
                DownloadRequest downloadRequest = new DownloadRequest();
                downloadRequest.items = requestConstraints;
                downloadRequest.config = downloadParams;
                downloadParams.type = 7;
                // Downloads go to a fixed subfolder of the app cache directory. The remaining
                // config values are passed through unchanged.
                downloadParams.directory = this.context.getCacheDir() + "/windvane";
                downloadParams.mode = 0;
                downloadParams.tag = "windvane";
                downloadParams.limit = 20;
                TaskExecutor.getInstance().execute(new ComponentActivity$10(this, downloadRequest, callback));
                return true;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if ("uploadFile".equals(methodName)) {
            // No empty-params check is made here. An empty string fails in the JSONObject
            // constructor and is answered through the JSONException branch below.
            String url = "";
            String filePath = "";
            int timeout = 6000;
            Map<String, String> headers = new HashMap<>();
            try {
                JSONObject json = new JSONObject(params);
                url = json.optString("url");
                if (TextUtils.isEmpty(url)) {
                    BridgeResult errorResult = new BridgeResult();
                    try {
                        errorResult.data.put("msg", "url can not be empty");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    callback.error(errorResult.toJsonString());
                    return true;
                }
                filePath = json.optString("filePath");
                if (TextUtils.isEmpty(filePath)) {
                    BridgeResult errorResult = new BridgeResult();
                    try {
                        errorResult.data.put("msg", "filePath can not be empty");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    callback.error(errorResult.toJsonString());
                    return true;
                }
                File file = new File(filePath);
                // Readability is checked here, before queuing, so an unreadable or missing file is
                // reported synchronously.
                if (!file.canRead()) {
                    BridgeResult errorResult = new BridgeResult();
                    try {
                        errorResult.data.put("msg", "filePath can not be read, please ensure app can read this file");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    callback.error(errorResult.toJsonString());
                    return true;
                }
                // Timeout is in milliseconds and defaults to 6000. uploadFile uses it for both the
                // connect and the read timeout.
                timeout = json.optInt("timeout", 6000);
                JSONObject jsonHeader = json.optJSONObject("headers");
                if (jsonHeader != null) {
                    Iterator<String> iterator = jsonHeader.keys();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        // optString turns non-string header values, such as numbers, into their
                        // string form.
                        headers.put(key, jsonHeader.optString(key));
                    }
                }
                // Final copies let the values be captured by the queued upload task.
                final String uploadUrl = url;
                final String tempFilePath = filePath;
                final int tempTimeout = timeout;
                final Map<String, String> tempHeader = headers;
                TaskExecutor.getInstance().execute(new ComponentActivity$3(this, uploadUrl, tempFilePath, tempTimeout, tempHeader, callback));
                return true;
            } catch (JSONException e) {
                BridgeResult errorResult = new BridgeResult();
                String errString = "parse params error: " + e.getMessage();
                if (errString != null) {
                    try {
                        errorResult.data.put("msg", errString);
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                }
                callback.error(errorResult.toJsonString());
                return true;
            }
        } else if ("chooseFiles".equals(methodName)) {
            // The saved callback is what onActivityResult will answer later.
            pendingCallback = callback;
            int targetSdk = this.context.getApplicationInfo().targetSdkVersion;
            // Both the app's target SDK and the device SDK must be at least 33 to open the picker
            // without asking for permissions. For example, target 32 on an SDK 34 device takes the
            // permission branch.
            if (targetSdk >= 33 && Build.VERSION.SDK_INT >= 33) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);

                ((Activity) this.context).startActivityForResult(
                        intent,
                        3001
                );
            } else {
                String[] permissions;
                // On the older path, storage and camera permissions are requested first. The
                // granted and denied handlers are attached before start() is called, and only the
                // denied handler receives the callback directly.
                permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.CAMERA"
                };

                PermissionHelper.Request binder = PermissionHelper.request(
                        this.context,
                        permissions,
                        "\u60a8\u73b0\u5728\u4f7f\u7528\u7684\u529f\u80fd\u9700\u8981\u83b7\u53d6\u60a8\u7684\u8bfb\u53d6\u6587\u4ef6\u6743\u9650\u7b49\u573a\u666f"
                );
                binder.onGranted = new ComponentActivity$1(this);
                binder.onDenied = new ComponentActivity$4(this, callback);
                binder.start();
            }
            return true;
        } else if ("getDataByFilePath".equals(methodName)) {
            // The callback is stored here as well, and one result object is reused for all early
            // parameter errors.
            pendingCallback = callback;
            BridgeResult errorResult = new BridgeResult();

            if (TextUtils.isEmpty(params)) {
                try {
                    errorResult.data.put("msg", "input can not be empty");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                callback.error(errorResult.toJsonString());
                return true;
            }

            JSONObject paramsObj;
            try {
                paramsObj = new JSONObject(params);
            } catch (JSONException e) {
                try {
                    errorResult.data.put("msg", "JSON FAILED");
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
                callback.error(errorResult.toJsonString());
                return true;
            }

            String path = paramsObj.optString("path");
            if (TextUtils.isEmpty(path)) {
                try {
                    errorResult.data.put("msg", "path/uri can not be empty");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                callback.error(errorResult.toJsonString());
                return true;
            }

            boolean isUri = path.startsWith("content://");
            boolean isFileScheme = path.startsWith("file://");

            // 如果不是 uri 且 file 不存在，则返回错误
            if (!isUri && !isFileScheme) {
                BridgeResult fileResult = new BridgeResult();
                File file = new File(path);
                if (!file.exists()) {
                    String errString = "File does not exist: " + path;
                    if (errString != null) {
                        try {
                            fileResult.data.put("msg", errString);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    callback.error(fileResult.toJsonString());
                    return true;
                }
                // 本地路径：在线程池中按文件路径读取
                ComponentActivity$2 fileCallback = new ComponentActivity$2(this, fileResult, callback);
                FileDataReader.EXECUTOR.submit(new FileDataReader$1(path, fileCallback));
                return true;
            }

            Uri fileUri = Uri.parse(path);
            Context context = this.context;

            FileDataReader$4 transfer = new FileDataReader$4(
                    context,
                    fileUri,
                    new ComponentActivity$5(this, callback)
            );

            FileDataReader.EXECUTOR.submit(transfer);

            return true;

        } else {
            return false;
        }
        return true;
    }

    /**
     * Matches only 3001, the request code chooseFiles uses when it starts the picker.
     */
    @Override
    public final boolean acceptsRequestCode(int requestCode) {
        return requestCode == 3001;
    }

    /**
     * Runs for any request code. Only code 3001 with RESULT_OK and non-null data yields a file
     * list shaped as {"files":[{"path":...}]}. Every other combination posts CANCELED_BY_USER to
     * pendingCallback. Results are delivered through the UI thread handler.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3001 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                ClipData clipData = data.getClipData();
                // Multiple selection arrives as ClipData. For example, picking two files produces
                // a files array of two objects, each holding the path that UriUtils.getPath
                // returns for that item's URI.
                if (clipData != null) {
                    JSONArray nativePaths = new JSONArray();
                    JSONObject clipDatas = new JSONObject();
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        Uri uri = item.getUri();
                        String nativePath = UriUtils.getPath(context, uri);

                        JSONObject nativePathObj = new JSONObject();
                        try {
                            nativePathObj.put("path", nativePath);
                            nativePaths.put(nativePathObj);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    BridgeResult moreThanResult = new BridgeResult();
                    moreThanResult.status = 1;
                    try {
                        clipDatas.put("files", nativePaths);
                        moreThanResult.data = clipDatas;
                        // The callback is copied into a local before posting, and nothing is
                        // posted if no callback was saved.
                        BridgeCallback tempCallback = pendingCallback;
                        moreThanResult.setResult("HY_SUCCESS");
                        if (tempCallback != null) {
                            UiThread.INSTANCE.handler.post(new ResultRunnable(tempCallback, moreThanResult));
                        }
                    } catch (JSONException e) {
                        // A JSON failure while assembling the list is reported as HY_FAILED with
                        // msg JSON_ERR on the same result object.
                        try {
                            moreThanResult.data.put("msg", "JSON_ERR");
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }
                        BridgeCallback tempCallback = pendingCallback;
                        moreThanResult.setResult("HY_FAILED");
                        if (tempCallback != null) {
                            UiThread.INSTANCE.handler.post(new ResultRunnable(tempCallback, moreThanResult));
                        }
                    }
                    return;
                }
                // Single selection has no ClipData, so the URI comes from getData(). It is wrapped
                // in the same one-element files array shape so the page handles both cases alike.
                BridgeResult oneResult = new BridgeResult();
                oneResult.status = 1;
                Uri uri = data.getData();
                String nativePath = UriUtils.getPath(context, uri);
                JSONObject nativePathObj = new JSONObject();
                JSONArray nativePaths = new JSONArray();
                JSONObject clipDatas = new JSONObject();
                try {
                    nativePathObj.put("path", nativePath);
                    nativePaths.put(nativePathObj);
                    clipDatas.put("files", nativePaths);
                    oneResult.data = clipDatas;
                    BridgeCallback tempCallback = pendingCallback;
                    oneResult.setResult("HY_SUCCESS");
                    if (tempCallback != null) {
                        UiThread.INSTANCE.handler.post(new ResultRunnable(tempCallback, oneResult));
                    }
                } catch (JSONException e) {
                    try {
                        oneResult.data.put("msg", "JSON_ERR");
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                    BridgeCallback tempCallback = pendingCallback;
                    oneResult.setResult("HY_FAILED");
                    if (tempCallback != null) {
                        UiThread.INSTANCE.handler.post(new ResultRunnable(tempCallback, oneResult));
                    }
                }
                return;
            }
            // RESULT_OK with no Intent data is treated as a cancel.
            BridgeCallback tempCallback = pendingCallback;
            // BridgeResult.FAILED is a shared static instance, so the msg put into its data object
            // is kept for every later user of it.
            BridgeResult canceledResult = BridgeResult.FAILED;
            try {
                canceledResult.data.put("msg", "CANCELED_BY_USER");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (tempCallback != null) {
                UiThread.INSTANCE.handler.post(new ResultRunnable(tempCallback, canceledResult));
            }
            return;
        }
        // Reached when the request code is not 3001 or the result is not RESULT_OK. Both cases are
        // reported to the page as CANCELED_BY_USER.
        BridgeCallback tempCallback = pendingCallback;
        BridgeResult wrongResult = BridgeResult.FAILED;
        try {
            wrongResult.data.put("msg", "CANCELED_BY_USER");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (tempCallback != null) {
            UiThread.INSTANCE.handler.post(new ResultRunnable(tempCallback, wrongResult));
        }
    }

    /**
     * 根据提供的URL/文件路径/超时时间/HEADER进行文件上传，并返回上传的结果
     *
     * @param url 上传文件URL
     * @param filePath 上传文件本地路径
     * @param timeout 超时时间，单位毫秒
     * @param headers 上传时HTTP过程中的HEADER
     * @return 上传结果对象，包含HTTP状态码，状态码为200时还包含响应内容；发生异常时返回空的结果对象
     */
    static WindvaneException uploadFile(String url, String filePath, int timeout, Map<String, String> headers) {
        // A fresh result object is filled with statusCode and, only for HTTP 200, body. Any
        // exception instead returns a new empty object, so a status that was already read is
        // dropped.
        WindvaneException resp = new WindvaneException();
        HttpURLConnection con = null;
        ByteArrayOutputStream fos = new ByteArrayOutputStream();
        InputStream dis = null;
        try {
            File file = new File(filePath);
            URL u = new URL(url);
            con = (HttpURLConnection) u.openConnection();
            con.setReadTimeout(timeout);
            con.setConnectTimeout(timeout);
            con.setDoInput(true);
            con.setDoOutput(true);
            con.setUseCaches(false);
            con.setRequestMethod("POST");
            // Default headers are set first and the caller's headers after them, so a caller value
            // for Connection or Host replaces the default.
            con.setRequestProperty("Connection", "keep-alive");
            con.setRequestProperty("Host", u.getHost());
            if(headers != null && headers.size() > 0){
                Set<String> headerKey = headers.keySet();
                for (String key : headerKey) {
                    con.setRequestProperty(key, headers.get(key));
                }
            }
            // A random UUID is the multipart boundary. Content-Type is set after the caller
            // headers, so any Content-Type the caller passes is always overwritten.
            String BOUNDARY = UUID.randomUUID().toString();
            //设置Content-Type,form-data就等于Form表单的意思
            con.setRequestProperty("Content-Type", "multipart/form-data;boundary="+BOUNDARY);
            DataOutputStream ds = new DataOutputStream(con.getOutputStream());
            // The body is an opening boundary, a form-data part named uploadFile carrying the
            // file's own name, a binary transfer line, a blank line, the raw bytes, a CRLF, and a
            // closing boundary ending in "--".
            ds.writeBytes("--" + BOUNDARY + "\r\n");
            ds.writeBytes("Content-Disposition:form-data;name=\"uploadFile\";filename=\"" + file.getName() + "\"\r\n");
            ds.writeBytes("Content-Transfer-Encoding:binary" + "\r\n\r\n");
            InputStream fis = new FileInputStream(file);
            // Copying in 4 KB chunks streams the file without holding all of it in memory.
            byte[] buffer = new byte[4 * 1024];
            int len = -1;
            while ((len = fis.read(buffer)) != -1) {
                ds.write(buffer, 0, len);
            }
            fis.close();
            ds.writeBytes("\r\n");
            ds.writeBytes("--" + BOUNDARY + "--" + "\r\n");
            ds.flush();
            ds.close();
            // getResponseCode completes the request and reads the status. The body is read only
            // for 200, so other codes return a status with no body.
            resp.statusCode = con.getResponseCode();
            if (resp.statusCode == HttpURLConnection.HTTP_OK) {

                // Only the exact Content-Encoding value "gzip" makes the response pass through
                // GZIPInputStream before it is buffered.
                if ("gzip".equals(con.getContentEncoding())){
                    dis = new DataInputStream(new GZIPInputStream(con.getInputStream()));
                } else {
                    dis = new DataInputStream(con.getInputStream());
                }
                byte[] buf = new byte[2048];
                int bytesRead = 0;
                while ((bytesRead = dis.read(buf)) != -1) {
                    fos.write(buf, 0, bytesRead);
                }
                resp.body = fos.toByteArray();
            }
        } catch (IOException e) {
            e.getMessage();
            return new WindvaneException();
        } catch (Exception e) {
            e.getMessage();
            return new WindvaneException();
        } finally {
            // The finally block runs on every path, including the early returns from the catch
            // blocks, so the response stream is closed and the connection is disconnected either
            // way.
            try {
                if(dis!=null) {
                    dis.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                fos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (con != null) {
                con.disconnect();
            }
        }
        return resp;
    }

    /**
     * Returns the size in bytes, or -1 when it cannot be found. The content resolver is tried
     * first, and file URIs have a fallback.
     */
    private static long getFileSize(Context context, Uri uri) {
        if (uri == null) {
            return -1;
        }

        Cursor cursor = null;
        try {
            // Asks only for OpenableColumns.SIZE and uses the first row when the provider returns
            // that column.
            cursor = context.getContentResolver().query(
                    uri,
                    new String[]{OpenableColumns.SIZE},
                    null,
                    null,
                    null
            );
            if (cursor != null && cursor.moveToFirst()) {
                int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
                if (sizeIndex != -1) {
                    return cursor.getLong(sizeIndex);
                }
            }
        } catch (Exception ignored) {
            // 查询失败时改用 file 方案获取大小
        } finally {
            // The cursor is closed in finally whether the size was returned, missing, or the query
            // failed.
            if (cursor != null) {
                cursor.close();
            }
        }

        // The fallback applies only to the file scheme, using the URI's path. A content URI whose
        // provider gives no size column returns -1.
        if ("file".equals(uri.getScheme())) {
            File file = new File(uri.getPath());
            if (file.exists()) {
                return file.length();
            }
        }

        return -1;
    }
}
