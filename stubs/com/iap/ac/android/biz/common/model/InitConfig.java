// Stand-in for the IAP Connect SDK's init config model (not served): only the read field.
package com.iap.ac.android.biz.common.model;

public class InitConfig {
    public String envType;
}
