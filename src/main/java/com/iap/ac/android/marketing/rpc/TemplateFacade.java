/*
 * RPC interface for rewards position templates. Each method is bound to a remote operation by its
 * OperationType annotation and marked for signature checking with SignCheck, and all three return
 * a TemplateQueryResult. The diff query and the single query take their own request types, while
 * the query for all templates takes a plain base request.
 */
package com.iap.ac.android.marketing.rpc;

import com.alipay.mobile.framework.service.annotation.OperationType;
import com.alipay.mobile.framework.service.annotation.SignCheck;
import com.iap.ac.android.marketing.rpc.model.request.MarketingBaseRpcRequest;
import com.iap.ac.android.marketing.rpc.model.request.TemplateDiffQueryRequest;
import com.iap.ac.android.marketing.rpc.model.request.TemplateQueryRequest;
import com.iap.ac.android.marketing.rpc.model.result.TemplateQueryResult;

public interface TemplateFacade {
    @OperationType("ap.alipayplusrewards.imktuserprod.position.template.diff.query")
    @SignCheck
    TemplateQueryResult queryTemplateDiff(TemplateDiffQueryRequest request);

    @OperationType("ap.alipayplusrewards.imktuserprod.position.template.query.all")
    @SignCheck
    TemplateQueryResult queryAllTemplate(MarketingBaseRpcRequest request);

    @OperationType("ap.alipayplusrewards.imktuserprod.position.template.query")
    @SignCheck
    TemplateQueryResult queryTemplate(TemplateQueryRequest request);
}
