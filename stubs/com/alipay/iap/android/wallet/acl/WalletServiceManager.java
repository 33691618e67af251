// Stand-in for the Alipay+ wallet ACL service registry (not served): no wallet app is present
// here, so no wallet service (OAuth, ...) is registered and every lookup fails.
package com.alipay.iap.android.wallet.acl;

public class WalletServiceManager {
    private static final WalletServiceManager INSTANCE = new WalletServiceManager();

    public static class ServiceNotFoundException extends Exception {
        public ServiceNotFoundException(String message) {
            super(message);
        }
    }

    public static WalletServiceManager getInstance() {
        return INSTANCE;
    }

    public <T> T getService(Class<T> cls) throws ServiceNotFoundException {
        throw new ServiceNotFoundException(cls.getName() + " is not registered");
    }
}
