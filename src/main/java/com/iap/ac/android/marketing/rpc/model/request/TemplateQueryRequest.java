/*
 * Request carrying a list of TemplateInfoVO entries, the same element type that
 * TemplateQueryResult returns.
 */
package com.iap.ac.android.marketing.rpc.model.request;

import com.iap.ac.android.marketing.rpc.model.result.model.TemplateInfoVO;

import java.util.List;

public class TemplateQueryRequest extends MarketingBaseRpcRequest {
    public List<TemplateInfoVO> templateInfos;
}
