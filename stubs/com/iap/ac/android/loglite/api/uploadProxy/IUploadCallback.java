// Stand-in for the IAP loglite upload callback interface (not served).
package com.iap.ac.android.loglite.api.uploadProxy;

public interface IUploadCallback {
    void onResult(boolean success);
}
