package com.iap.ac.android.marketing.callback;

import unnamed.PositionData;

/**
 *  Get position callback
 */
public interface GetPositionCallback {

    /**
     * Return the interface of the content
     * @param result Refer position return result
     */
    void onDataReturn(PositionData result);
}
