/*
 * Content delivered to one position: template info, JSON data and sign block, SPM info, and a
 * cache-clear flag.
 */
package com.iap.ac.android.marketing.rpc.model.result.model;

import com.alibaba.fastjson.JSONObject;

public class PositionDeliveryInfoVO {
    public String positionId;
    public TemplateInfoVO templateInfo;
    public JSONObject data;
    public JSONObject signBlockInfo;
    public SpmInfoVO spmInfo;
    private Boolean clearCacheFlag;
    /**
     * Treats a null field as false, so callers never get null even though the field is a boxed
     * Boolean.
     */
    public  Boolean getClearCacheFlag(){
        return  clearCacheFlag != null && clearCacheFlag;
    }
    public void setClearCacheFlag(Boolean flag){
        this.clearCacheFlag = flag;
    }
}
