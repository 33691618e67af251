/*
 * Request carrying a list of TemplateInfoVO entries, the same shape as TemplateQueryRequest under
 * a separate type.
 */
package com.iap.ac.android.marketing.rpc.model.request;

import com.iap.ac.android.marketing.rpc.model.result.model.TemplateInfoVO;

import java.util.List;

public class TemplateDiffQueryRequest extends MarketingBaseRpcRequest {
    public List<TemplateInfoVO> templateInfos;
}
