// Stand-in for the IAP loglite upload proxy interface (not served).
package com.iap.ac.android.loglite.api.uploadProxy;

public interface IUploadProxy {
    void upload(String[] logs, String tag, IUploadCallback callback);
}
