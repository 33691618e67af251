/*
 * Turns one file download into a call to StreamConfigurationMapCompat.asInterface. It removes any
 * existing target file, wraps the URL and name in a single-item list, and fills an options object
 * with the target's parent directory and the taskId. It also passes a listener that forwards the
 * code-and-message callback and the string-result callback to the optional caller callback.
 */
package unnamed;

import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class FileDownloader {
    /**
     * 提交下载请求；file 已存在时先删除，保存目录为其父目录
     *
     * @param name     请求项名称
     * @param url      下载地址
     * @param file     目标文件
     * @param taskId   键值标识
     * @param callback 回调（可空）
     */
    public static void download(String name, final String url,
                                final File file, String taskId, final onLaunch callback) {
        // A null or empty URL returns at once, without deleting the file and without any callback.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The old file is removed before the request starts, so it is gone even if the download
        // never completes.
        if (file.exists()) {
            file.delete();
        }
        List<getDynamicRangeCaptureRequestConstraints> addList = new ArrayList<>(1);
        getDynamicRangeCaptureRequestConstraints requestData = new getDynamicRangeCaptureRequestConstraints();
        requestData.ICustomTabsCallbackStub = url;
        requestData.values = name;
        addList.add(requestData);
        int downloadType = 7;

        toDynamicRangeProfiles downloadOptions = new toDynamicRangeProfiles();
        downloadOptions.onTransact = downloadType;
        // The target must have a parent path, because getParentFile is dereferenced here.
        downloadOptions.valueOf = file.getParentFile().getAbsolutePath();
        downloadOptions.asInterface = 0;
        downloadOptions.ICustomTabsCallbackStub = taskId;
        downloadOptions.ITrustedWebActivityCallbackStub = 20;

        DynamicRangesCompatDynamicRangeProfilesCompatImpl request = new DynamicRangesCompatDynamicRangeProfilesCompatImpl();
        request.valueOf = addList;
        request.asBinder = downloadOptions;
        StreamConfigurationMapCompat.values();
        StreamConfigurationMapCompat.asInterface(request, new profileToDynamicRange() {
            @Override
            public void asInterface() {

            }

            @Override
            public void asInterface(int code, String message) {
                if (callback == null) {
                    return;
                }
                callback.asInterface(code, message);
            }

            @Override
            public void valueOf(String result) {
                if (callback == null) {
                    return;
                }
                callback.valueOf(result);
            }
        });
    }
}
