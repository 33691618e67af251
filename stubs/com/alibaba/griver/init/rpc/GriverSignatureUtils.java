// Stand-in for Griver's security-guard auth-code picker (not served): the build has one
// security-guard auth code per app, so the given default is the one used in every environment.
package com.alibaba.griver.init.rpc;

import android.content.Context;

public class GriverSignatureUtils {
    public static String getAuthCodeForSecurityGuard(Context context, String defaultAuthCode, String envType, String signature) {
        return defaultAuthCode;
    }
}
