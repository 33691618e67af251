// Stand-in for the Alipay+ wallet ACL callback (not served).
package com.alipay.iap.android.wallet.acl.base;

public interface Callback<T> {
    void result(T result);
}
