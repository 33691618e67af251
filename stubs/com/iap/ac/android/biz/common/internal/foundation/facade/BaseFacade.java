// Stand-in for the IAP Connect SDK's foundation facade base (not served): keeps what a component
// was initialized with.
package com.iap.ac.android.biz.common.internal.foundation.facade;

import android.content.Context;

import com.iap.ac.android.biz.common.model.CommonConfig;

public class BaseFacade {
    protected Context context;
    protected String bizCode;
    protected CommonConfig config;

    public void initComponent(Context context, String bizCode, CommonConfig config) {
        this.context = context;
        this.bizCode = bizCode;
        this.config = config;
    }
}
