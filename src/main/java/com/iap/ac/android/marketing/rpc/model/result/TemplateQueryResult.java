/*
 * Result returning a list of TemplateInfoVO, the same element type the template requests send.
 */
package com.iap.ac.android.marketing.rpc.model.result;

import com.iap.ac.android.marketing.rpc.model.result.model.TemplateInfoVO;

import java.util.List;

public class TemplateQueryResult extends MarketingBaseRpcResult {
    public List<TemplateInfoVO> templateInfos;
}
