// Stand-in for the Alipay+ MPP client callback (not served).
package com.iap.android.mppclient.basic.callback;

public interface Callback<T> {
    void onFailure(String code, String msg);

    void onSuccess(T result);
}
