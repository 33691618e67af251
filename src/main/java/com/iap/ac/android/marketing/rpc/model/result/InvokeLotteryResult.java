/*
 * Lottery result with a business number, apply status, list of MobilePrizeAwardDTO and a nested
 * pop-up config.
 */
package com.iap.ac.android.marketing.rpc.model.result;

import com.iap.ac.android.marketing.rpc.model.result.model.MobilePrizeAwardDTO;

import java.util.List;

public class InvokeLotteryResult extends MarketingBaseRpcResult {
    public String bizNo;
    public String campaignApplyStatus;
    public List<MobilePrizeAwardDTO> prizeInfoList;
    public PopViewConfig popView;

    /**
     * Holds the pop-up's tip texts, header image and two URLs, all plain strings; popView stays
     * null when absent.
     */
    public static class PopViewConfig{
        public String awardedTips;
        public String awardingTips;
        public String customServiceUrl;
        public String popUpHeaderImage;
        public String riskRejectUrl;
    }
}
