/*
 * Holds a position id, a page path and an ordered list of Block objects.
 */
package com.iap.ac.android.marketing.rpc.model.common;

import java.util.List;

public class Page {
    public String positionId;
    /**
     * block 列表数组
     */
    public List<Block> blocks;
    public String pagePath;
}
