/*
 * Result wrapping one UserSignInfoVO, which holds an authorized flag and a business domain.
 */
package com.iap.ac.android.marketing.rpc.model.result;

import com.iap.ac.android.marketing.rpc.model.result.model.UserSignInfoVO;

public class UserSignAgreementResult extends MarketingBaseRpcResult {
    public UserSignInfoVO userSignInfo;
}
