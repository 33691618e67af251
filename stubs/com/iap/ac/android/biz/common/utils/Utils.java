// Stand-in for the IAP Connect SDK's utils (not served): only the called member.
package com.iap.ac.android.biz.common.utils;

public class Utils {
    public static boolean checkClassExist(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
