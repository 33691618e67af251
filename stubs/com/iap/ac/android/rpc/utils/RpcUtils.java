// Stand-in for the IAP RPC library's utilities (not served): only the called member.
package com.iap.ac.android.rpc.utils;

import android.os.Looper;

public class RpcUtils {
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
