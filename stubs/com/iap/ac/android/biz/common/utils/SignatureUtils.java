// Stand-in for the IAP Connect SDK's security-guard auth-code picker (not served): the build has
// one security-guard auth code per app, so the given default is the one used in every environment.
package com.iap.ac.android.biz.common.utils;

import android.content.Context;

public class SignatureUtils {
    public static String getAuthCodeForSecurityGuard(Context context, String defaultAuthCode, String envType, String signature) {
        return defaultAuthCode;
    }
}
