package com.iap.ac.android.marketing.callback;

import com.iap.ac.android.marketing.rpc.model.common.Block;

/**
 * Callback for fetching a block.
 */
public interface FetchBlockCallback {

    /**
     * On fetch block success.
     * @param block Block object
     */
    void onSuccess(Block block);

    /**
     * On fetch block failed.
     * @param exception Exception object
     */
    void onFailure(Exception exception);
}
