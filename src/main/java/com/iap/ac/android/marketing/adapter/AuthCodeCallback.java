/*
 * Receives getAuthCode's outcome: a code, an empty string, or null.
 */
package com.iap.ac.android.marketing.adapter;

public interface AuthCodeCallback {

    void result(String result);
}
