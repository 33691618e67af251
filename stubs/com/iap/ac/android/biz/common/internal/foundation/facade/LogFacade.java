// Stand-in for the IAP Connect SDK's log facade (not served): sets up the loglite product of the
// config's app and environment, posting to the config's log server.
package com.iap.ac.android.biz.common.internal.foundation.facade;

import android.content.Context;

import com.iap.ac.android.biz.common.model.CommonConfig;
import com.iap.ac.android.loglite.api.AnalyticsConfig;

public class LogFacade extends BaseFacade {
    @Override
    public void initComponent(Context context, String bizCode, CommonConfig config) {
        super.initComponent(context, bizCode, config);
        AnalyticsConfig.init(context, config.appId + "_ANDROID-" + String.valueOf(config.envType).toUpperCase(), config.logGatewayUrl);
    }
}
