package com.iap.ac.android.marketing.callback;

/**
 * When user sign agreement finish, the callback method interface to invoke.
 */
public interface EnsureAgreementSignedCallback {

    /**
     * On user agreement sign success.
     */
    void onSuccess();

    /**
     * On user agreement sign failed.
     * @param exception Exception object
     */
    void onFailure(Exception exception);
}
